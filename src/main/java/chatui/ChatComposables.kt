/*
 * Draws the open chat from the controller's state as a lazy list with one item per message pair,
 * keyed by stableKey. Each item stacks the question bubble, the answer's images, markdown and
 * sources, an action row, and any error. Every action calls straight back into the controller
 * (closeScreen, regenerate, showError, reportResult, clearDraft), except Copy, which writes to the
 * system clipboard; the list itself only reads state. Whether an answer is streaming decides which
 * actions show.
 */
package chatui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.chat4.ActionA
import app.chat4.ChatComponent
import app.chat4.ChatController
import app.chat4.PositiveFeedback
import app.theme2.currentTheme
import app.ui.common.ComposeBaseItem

/** The open chat's screen content (app.chat.ComposableContentLambda's chat case). */
object ChatComposables {
    /**
     * The chat's messages, oldest first: each question in a bubble on the right with Edit, its
     * answer under it as it streams in, with Regenerate, Copy, Share and Good / Bad once it has
     * ended, and the error with Retry where a send failed. The list follows the newest message;
     * the chat's one-off events (toasts, the share chooser) show while it is drawn.
     */
    @Composable
    fun ChatContent(controller: ChatController) {
        val state by controller.state.collectAsState()
        (controller as? ChatComponent)?.let { ComposeBaseItem.LaunchEffectWithContext(it.viewModel) }
        val context = LocalContext.current
        val foreground = currentTheme.primary.value as Color
        val listState = rememberLazyListState()
        // Keyed on the message count and the last answer's length, so the scroll reruns both when
        // a message is added and as each streamed chunk lengthens the newest answer: an answer
        // growing from 180 to 240 characters restarts it, and the list scrolls to the last index
        // again.
        LaunchedEffect(state.messages.size, state.messages.lastOrNull()?.agentMessage?.message?.length) {
            // The guard is needed because an empty list would give index -1.
            if (state.messages.isNotEmpty()) listState.scrollToItem(state.messages.size - 1)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A stable key keeps each item's identity as the list grows and as items update while
            // streaming.
            items(state.messages, key = { it.stableKey }) { item ->
                val answering = state.isStreaming && item == state.messages.last()
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        item.userMessage.message,
                        color = foreground,
                        modifier = Modifier.align(Alignment.End)
                            .clip(RoundedCornerShape(16.dp))
                            .background(currentTheme.container.value as Color)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    )
                    // Edit is hidden on every question while any answer streams, not just on the
                    // newest one.
                    if (!state.isStreaming) {
                        Row(Modifier.align(Alignment.End)) {
                            Action(stringResource(R.string.chat_edit), foreground) { controller.closeScreen(item) }
                        }
                    }
                    val answer = item.agentMessage
                    if (answer != null) {
                        // The back handler is null when the controller is not a ChatComponent.
                        if (AnswerImages.urlsOf(answer).isNotEmpty()) AnswerImages.Images(answer, (controller as? ChatComponent)?.backHandler)
                        AnswerMarkdown.Answer(answer.message, foreground, backHandler = (controller as? ChatComponent)?.backHandler)
                        // The sources row shows if either web pages or posts exist.
                        if (answer.webSearchResults.isNotEmpty() || answer.xSearchResults.isNotEmpty()) AnswerSources.Sources(answer, foreground)
                        if (!answering) {
                            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                                Action(stringResource(R.string.regenerate), foreground) { controller.regenerate(item.userMessage.id) }
                                Action(stringResource(R.string.copy), foreground) { copy(context, answer.message) }
                                // Share needs the conversation's id, so it stays hidden until the
                                // state has one.
                                state.conversationId?.let { id ->
                                    Action(stringResource(R.string.share), foreground) { controller.showError(id, answer.id) }
                                }
                                // selected highlights whichever feedback the answer already
                                // carries.
                                Action(stringResource(R.string.chat_good), foreground, answer.feedback == PositiveFeedback) {
                                    controller.reportResult(answer, PositiveFeedback)
                                }
                                Action(stringResource(R.string.chat_bad), foreground, answer.feedback == ActionA.INSTANCE) {
                                    controller.reportResult(answer, ActionA.INSTANCE)
                                }
                            }
                        }
                    }
                    item.errorContent?.let { error ->
                        Text("${error.title}\n${error.message}", color = foreground)
                        // Retry appears only on the last message, and only when the error allows a
                        // retry.
                        if (error.retry && item == state.messages.last()) {
                            Action(stringResource(R.string.chat_retry), foreground) { controller.clearDraft() }
                        }
                    }
                }
            }
        }
    }

    private fun copy(context: Context, text: String) {
        // The answer's text serves as both the clip's label and its content.
        context.getSystemService(ClipboardManager::class.java)!!.setPrimaryClip(ClipData.newPlainText(text, text))
    }

    /** A worded action under a message; [selected] marks the one chosen. */
    @Composable
    private fun Action(label: String, color: Color, selected: Boolean = false, onClick: () -> Unit) {
        // Clip comes before background so the highlight is rounded, and clickable comes before
        // padding so the padded area also takes taps.
        Text(
            label,
            color = color,
            modifier = Modifier.clip(RoundedCornerShape(12.dp))
                .background(if (selected) currentTheme.accent.value as Color else Color.Transparent)
                .clickable(onClick = onClick)
                .padding(horizontal = 8.dp, vertical = 4.dp),
        )
    }
}
