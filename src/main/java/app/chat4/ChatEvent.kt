package app.chat4

/** A one-off event of the chat screen that GrokChatController sends to the UI (UiEffectHandler shows it). */
sealed interface ChatEvent

/** The conversation could not be reloaded. */
data object EventCollector : ChatEvent
