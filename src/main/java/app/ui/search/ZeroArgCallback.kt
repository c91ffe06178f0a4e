/*
 * Turns a no-argument call into a call of a one-argument callback, with eventKind choosing the
 * value passed: an empty string, menu or toolbar objects, false, or a shared graphics layer scope.
 * The file-level suppression lets the code refer to Compose internals such as
 * ReusableGraphicsLayerScope and NodeCoordinator.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.search

import actions.ActionMarker
import androidx.compose.ui.graphics.ReusableGraphicsLayerScope
import androidx.compose.ui.node.NodeCoordinator
import menu.MenuClose
import menu.MenuOpen
import menu.MenuReset
import toolbar.ToolbarBack
import toolbar.ToolbarDone
import toolbar.ToolbarNext

class ZeroArgCallback(
    val callback: (Any?) -> Any?,
    val eventKind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (eventKind) {
            0 -> {
                callback("")
                return Unit
            }
            1 -> {
                callback(MenuOpen)
                return Unit
            }
            2 -> {
                callback(MenuClose)
                return Unit
            }
            3 -> {
                callback(MenuReset)
                return Unit
            }
            4 -> throw NullPointerException()
            5 -> {
                callback(ToolbarBack)
                return Unit
            }
            6 -> {
                callback(ToolbarBack)
                return Unit
            }
            7 -> {
                callback(ToolbarNext)
                return Unit
            }
            8 -> {
                callback(ToolbarDone)
                return Unit
            }
            9 -> {
                // Apply the layer block, then rebuild the outline from the new shape.
                // NodeCoordinator's shared layer scope is a private static field of the class.
                val activeDrawableElement = NodeCoordinator::class.java.getDeclaredField("graphicsLayerScope").apply { isAccessible = true }.get(null) as ReusableGraphicsLayerScope
                // callback gets the scope first, so its changes to shape, size or density are in
                // place before the outline is computed from them and written back into the same
                // shared object.
                callback(activeDrawableElement)
                activeDrawableElement.outline = activeDrawableElement.shape.createOutline(
                    activeDrawableElement.size,
                    activeDrawableElement.layoutDirection,
                    activeDrawableElement.graphicsDensity
                )
                return Unit
            }
            else -> {
                // Any eventKind not listed above, including negative values, passes false.
                callback(false)
                return Unit
            }
        }
    }

    /**
     * Selects eventKind 4; the ActionMarker argument only picks this constructor and is not
     * stored.
     */
    constructor(listener: (Any?) -> Any?, any: ActionMarker) : this(listener, 4)
}
