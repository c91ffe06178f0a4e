package app.chat

import android.content.Context
import android.widget.Toast
import app.chat4.EventCollector
import app.chat4.GrokChatController
import app.R
import kotlinx.coroutines.flow.collectLatest

/**
 * Shows the chat controller's one-off events in [context] for as long as the calling effect runs
 * (the effect ComposeBaseItem.LaunchEffectWithContext launches).
 */
suspend fun runChatStateEffect(controller: GrokChatController, context: Context) {
    controller.events.collectLatest { event ->
        when (event) {
            EventCollector -> Toast.makeText(context, R.string.chat_in_progress, Toast.LENGTH_SHORT).show()
        }
    }
}
