package app.chat5

import app.chat4.ChatUIItem
import pellevo.InflightResponse

/**
 * Result of a conversation load.
 */
data class ConversationResult(
    val messages: List<ChatUIItem>,
    val inFlightMessages: List<InflightResponse>
)
