/*
 * Adapts a four-argument composable call for a list item into MarkdownRenderers.renderListItem,
 * passing on the callbacks, options and text style captured at construction. It first merges the
 * caller's changed bits with the composer's own comparison of the scope and node. It skips when
 * the composer allows, and otherwise forwards a trimmed flag word.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import app.preview.CodeBlockScope
import app.ui.options.RenderOptions
import markdown.ast.AstNode
import ui.runtime.ComposerImpl
import ui.runtime.ValueState

class AstListItemRenderer(
    val onNodeClick: (CodeBlockScope, AstNode, Composer, Int) -> Unit,
    val onNodeRender: Function<Unit>,
    val renderOptions: RenderOptions,
    val textStyle: ValueState,
    val mode: Int
) : (CodeBlockScope, AstNode, Composer, Int) -> Unit {

    override fun invoke(scope: CodeBlockScope, astListItem: AstNode, composer: Composer, changed: Int) {
        // Compute which arguments changed so the call can be skipped when nothing did
        var dirty = changed
        // Bits 0xe are the scope's slot: when the caller left them zero, the composer compares the
        // scope and records 4 for changed or 2 for unchanged.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as ComposerImpl).changed(scope)) 4 else 2) or changed
        }
        // Bits 0x70 do the same for the node, with 32 for changed and 16 for unchanged.
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as ComposerImpl).changed(astListItem)) 32 else 16)
        }
        // The test holds only when bit 0 is clear and the masked bits are exactly 2, 16 and 128,
        // where 128 comes only from the incoming changed. For example, changed = 128 with both
        // arguments unchanged gives 128|2|16 = 146.
        if ((dirty and 0x2db) == 146) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.skipping()) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        // Keeps bits 1 to 6, the two argument slots, and drops bit 0.
        val i4 = dirty and 126
        val defaultOptions = RenderOptions.DEFAULT

        MarkdownRenderers.renderListItem(
            scope,
            astListItem,
            onNodeClick,
            onNodeRender,
            renderOptions,
            textStyle,
            composer,
            i4 or 32768
        )
    }
}
