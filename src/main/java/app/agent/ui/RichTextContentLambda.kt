/*
 * Content for a code-block scope that renders a message's text as rich text, with the reveal style
 * driven by compact and enabled, or skips when its checks allow.
 */
package app.agent.ui

import androidx.compose.runtime.Composer
import app.agent.model.ChatMessage
import app.markdown.ChatRichText
import app.markdown.MarkdownOptions
import app.markdown.style.TextRevealStyle
import app.preview.CodeBlockScope

class RichTextContentLambda(
    val content: ChatMessage,
    val enabled: Boolean,
    val compact: Boolean,
) : Function3<CodeBlockScope, Composer, Int, Unit> {
    override operator fun invoke(restartableScope: CodeBlockScope, cma: Composer, changedRc: Int) {
        var changedRc = changedRc
        // If the caller set neither bit in 0b0110, it asks the composer whether restartableScope
        // changed and records 0b0100 if it did, 0b0010 if not.
        if (changedRc and 0b0110 == 0) {
            changedRc = changedRc or when (cma.changed(restartableScope)) {
                true -> 0b0100
                else -> 0b0010
            }
        }
        // It composes unless the flags masked with 0b1_0011 equal 0b1_0010 while the composer is
        // skipping. For example, incoming flags of 0 with an unchanged scope give 0b0010, the mask
        // yields 0b0010, and the text is composed anyway.
        if (changedRc and 0b1_0011 != 0b1_0010 || !cma.skipping) {
            // The reveal style is derived with its flag set only when compact and enabled are both
            // true.
            ChatRichText(
                restartableScope,
                content.text,
                MarkdownOptions(false),
                TextRevealStyle.derive(TextRevealStyle.DEFAULT, compact && enabled, 50, 0.5),
                null,
                RichTextSlotLambda(restartableScope, 0),
                MessageComposables.richTextContent,
                cma,
                changedRc and 0b1110 or 0x181000,
                0b01000
            )
        } else {
            cma.skipToGroupEnd()
        }
    }
}
