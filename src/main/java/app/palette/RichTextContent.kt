/*
 * Renders possibly shortened message text through ContentSlot with MarkdownRenderer::render.
 */
package app.palette

import androidx.compose.runtime.Composable
import app.callbacks.RichTextCallback
import app.chat2.ContentSlot
import app.chat2.ParseOptions
import app.richtext.MarkdownStyle

@Composable
fun RichTextContent(
    scope: Any,
    text: String,
    isUser: Boolean,
    isDarkTheme: Boolean,
    supportsRichText: Boolean
) {
    // Over 20000 characters, only the first 20000 stay, plus a newline and three dots: 25000
    // becomes 20004.
    val truncatedBlockIndices = if (text.length > 20000) text.take(20000) + "\n..." else text

    // The style flag passed to copyWith is true only when isUser, isDarkTheme and supportsRichText
    // are all true.
    ContentSlot(
        scope,
        truncatedBlockIndices,
        ParseOptions(false),
        MarkdownStyle.copyWith(MarkdownStyle.Default, isUser && isDarkTheme && supportsRichText, 10, 0.2),
        null,
        RichTextCallback(scope, 1),
        MarkdownRenderer::render
    )
}
