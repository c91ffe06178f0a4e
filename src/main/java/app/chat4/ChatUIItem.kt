/*
 * One chat row: a user message with an optional agent reply, error or moderated image.
 */
package app.chat4

data class ChatUIItem(
    val stableKey: String,
    val userMessage: UserMessage,
    val agentMessage: AgentMessage? = null,
    val errorContent: ErrorItem? = null,
    val moderatedImage: ModeratedImage? = null
)
