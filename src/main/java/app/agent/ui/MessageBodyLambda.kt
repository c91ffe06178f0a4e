/*
 * Wraps a message's rich text in AppTheme, using the current text style from textState and a
 * remembered RichTextContentLambda as the themed content.
 */
package app.agent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import app.agent.model.ChatMessage
import app.preview.MessageTextStyle
import app.theme.AppTheme

class MessageBodyLambda(
    private val textState: MutableState<MessageTextStyle>,
    private val message: ChatMessage,
    private val enabled: Boolean,
    private val expanded: Boolean,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(cma: Composer, i: Int) {
        // When the low two bits of i equal 2 and the composer allows skipping, the whole group is
        // skipped and nothing is emitted again.
        if (i and 3 == 2 && cma.skipping) {
            cma.skipToGroupEnd()
            return
        }
        // textState.value is read during composition, so a change to the style state recomposes
        // this lambda; expanded is handed on as compact.
        AppTheme(
            null,
            textState.value,
            rememberComposableLambda(
                1938603919,
                true,
                RichTextContentLambda(content = message, enabled = enabled, compact = expanded),
                cma
            ),
            cma,
            384,
            1
        )
    }
}
