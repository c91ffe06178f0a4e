/*
 * Passes node, builder and default content to BadgeComposable.render, ignoring the scope and slot
 * arguments.
 */
package app.palette

import app.lambda2.BadgeComposable

internal object MarkdownRenderer {
    fun render(
        scope: Any,
        node: Any,
        richTextStringBuilder: Any,
        defaultContent: () -> Unit,
        slot: Any
    ): Any = BadgeComposable.render(node, richTextStringBuilder, defaultContent)
}
