package app.chat5

/**
 * Result of a conversation load.
 */
data class ConversationResult(
    val messages: List<*>,
    val inFlightMessages: List<*>
)
