package app.chat4

/**
 * A one-off event of the chat screen that GrokChatController sends to the UI (UiEffectHandler shows it).
 * Not sealed: app/chat's runChatStateEffect shows only EventCollector.
 */
interface ChatEvent

/** The conversation could not be reloaded. */
data object EventCollector : ChatEvent

/** Shown as a short notice (UiEffectHandler: R.string.fake_dialog). */
data object CopyEvent : ChatEvent

/** Shown as a short notice (UiEffectHandler: R.string.chat_loading). */
data object PasteEvent : ChatEvent

/** Something the user asked for failed; shown as a short notice. */
sealed interface ErrorEvent : ChatEvent

/** The conversation could not be shared (ShareConversationAction). */
data object ShareFailure : ErrorEvent

/** A text to share, such as a conversation's share link; UiEffectHandler opens the share chooser with it. */
data class ChatState(val text: String) : ChatEvent
