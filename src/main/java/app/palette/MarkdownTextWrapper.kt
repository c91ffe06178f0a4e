/*
 * Forwards message text, theme flags, modifier and the reasoning switch unchanged and in order to
 * ReasoningMessage.
 */
package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.chat2.ReasoningMessage

@Composable
fun MarkdownTextWrapper(
    text: String,
    isUser: Boolean,
    isDarkTheme: Boolean,
    modifier: Modifier,
    allowReasoning: Boolean
) {
    ReasoningMessage(text, isUser, isDarkTheme, modifier, allowReasoning)
}
