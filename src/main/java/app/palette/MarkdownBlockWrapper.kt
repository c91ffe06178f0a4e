/*
 * Forwards a content block, its display flags, modifier and expand-request callback unchanged and
 * in the same order to ReasoningBlock.
 */
package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat2.ReasoningBlock
import app.chat4.BlockContent

@Composable
fun MarkdownBlockWrapper(
    block: BlockContent,
    isUser: Boolean,
    isLast: Boolean,
    isExpanded: Boolean,
    modifier: Modifier,
    onRequestExpand: () -> Unit
) {
    ReasoningBlock(block, isUser, isLast, isExpanded, modifier, onRequestExpand)
}
