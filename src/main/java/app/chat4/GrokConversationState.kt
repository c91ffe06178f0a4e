package app.chat4

/**
 * Represents the consolidated UI state for the Grok conversation.
 */
data class GrokConversationState(
    //Core State
    val messages: Db.a_2<GrokMsg>,
    val conversationId: String?,
    val previousResponseId: String?,
    val isStreaming: Boolean = false,
    val isProcessingImage: Boolean = false,
    val followUpSuggestions: Db.a_2<String> = Db.h_2.n,
    val pendingImageRequest: Db.a_2<PendingImage> = Db.h_2.n,

    //User Settings
    val isButtonVibrationEnabled: Boolean = false,
    val isGrokVibrationEnabled: Boolean = false,
    val isAutoScrollToBottomEnabled: Boolean = false,
    val isInputExpanded: Boolean = false,

    //UI Feedback
    val isThinking: Boolean = false,
    val isDeepSearch: Boolean = false,
    val showLoadingIndicator: Boolean = false,
)
