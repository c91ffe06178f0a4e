package chatui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.unit.dp
import app.chat4.GrokChatController
import app.theme2.currentTheme

/** The open chat's screen content (app.chat.ComposableContentLambda's chat case). */
object ChatComposables {
    /**
     * The chat's messages, oldest first: each question in a bubble on the right, its answer under
     * it as it streams in, and the error where a send failed. The list follows the newest message.
     */
    @Composable
    fun ChatContent(controller: GrokChatController) {
        val state by controller.uiState.collectAsState()
        val foreground = currentTheme.primary.value as Color
        val listState = rememberLazyListState()
        LaunchedEffect(state.messages.size, state.messages.lastOrNull()?.agentMessage?.message?.length) {
            if (state.messages.isNotEmpty()) listState.scrollToItem(state.messages.size - 1)
        }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(state.messages, key = { it.stableKey }) { item ->
                Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        item.userMessage.message,
                        color = foreground,
                        modifier = Modifier.align(Alignment.End)
                            .clip(RoundedCornerShape(16.dp))
                            .background(currentTheme.container.value as Color)
                            .padding(horizontal = 14.dp, vertical = 10.dp),
                    )
                    item.agentMessage?.let { Text(it.message, color = foreground) }
                    item.errorContent?.let { Text("${it.title}\n${it.message}", color = currentTheme.error.value as Color) }
                }
            }
        }
    }
}
