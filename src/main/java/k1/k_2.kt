/*
 * Publishes ComposeUiNode's node constructor and setter lambdas as plain fields of one object. The
 * suppressions let this file read the internal companion and cast each setter's function type. The
 * casts are unchecked, so a mismatched receiver fails only when a block runs. @JvmField gives Java
 * callers direct static fields instead of getters.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
// Join of the obfuscated ComposeUiNode.Companion (k1.k_2) to androidx.compose.ui.node (GUIDE.md):
// members that pass straight on.
package k1

// Typed without the internal ComposeUiNode; the blocks are handed on to Composer.apply unchanged.

import androidx.compose.ui.node.ComposeUiNode

object k_2 {
    /** ComposeUiNode.Constructor */
    @JvmField val b: () -> Any = ComposeUiNode.Constructor
    /** ComposeUiNode.SetModifier */
    @JvmField val d: Any?.(Any?) -> Unit = ComposeUiNode.SetModifier as Any?.(Any?) -> Unit
    /** ComposeUiNode.SetResolvedCompositionLocals */
    @JvmField val e: Any?.(Any?) -> Unit = ComposeUiNode.SetResolvedCompositionLocals as Any?.(Any?) -> Unit
    /** ComposeUiNode.SetMeasurePolicy */
    @JvmField val f: Any?.(Any?) -> Unit = ComposeUiNode.SetMeasurePolicy as Any?.(Any?) -> Unit
    /** ComposeUiNode.SetCompositeKeyHash */
    @JvmField val g: Any?.(Any?) -> Unit = ComposeUiNode.SetCompositeKeyHash as Any?.(Any?) -> Unit
}
