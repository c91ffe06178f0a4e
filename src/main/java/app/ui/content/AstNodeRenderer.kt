/*
 * Defers a node render as a composable lambda with no arguments, holding every argument needed to
 * call MarkdownRenderers later. The mode picks the renderer: modes 0, 1 and 2 all call renderNode,
 * and any other value calls renderListItem.
 */
package app.ui.content

import androidx.compose.runtime.Composer
import app.preview.CodeBlockScope
import app.ui.options.RenderOptions
import markdown.ast.AstNode
import ui.runtime.ChangedFlags
import ui.runtime.ValueState

class AstNodeRenderer(
    val scope: CodeBlockScope,
    val astNode: AstNode,
    val onNodeClick: (CodeBlockScope, AstNode, Composer, Int) -> Unit,
    val onNodeRender: Function<Unit>,
    val renderOptions: RenderOptions,
    val textStyle: ValueState,
    val changedFlags: Int,
    val mode: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, value: Int) {
        // Sets bit 0 on the stored flags and passes them through ChangedFlags.update before every
        // call.
        val i = ChangedFlags.update(changedFlags or 1)
        when (mode) {
            0 -> MarkdownRenderers.renderNode(scope, astNode, onNodeClick, onNodeRender, renderOptions, textStyle, composer, i)
            1 -> MarkdownRenderers.renderNode(scope, astNode, onNodeClick, onNodeRender, renderOptions, textStyle, composer, i)
            2 -> MarkdownRenderers.renderNode(scope, astNode, onNodeClick, onNodeRender, renderOptions, textStyle, composer, i)
            else -> MarkdownRenderers.renderListItem(scope, astNode, onNodeClick, onNodeRender, renderOptions, textStyle, composer, i)
        }
    }
}
