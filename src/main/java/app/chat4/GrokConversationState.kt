package app.chat4

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import pellevo.FollowUpSuggestion

/**
 * Represents the consolidated UI state for the Grok conversation.
 */
data class GrokConversationState(
    //Core State
    val messages: ImmutableList<ChatUIItem>,
    val conversationId: String?,
    val previousResponseId: String? = null,
    val isStreaming: Boolean = false,
    val isProcessingImage: Boolean = false,
    val followUpSuggestions: ImmutableList<FollowUpSuggestion> = persistentListOf(),
    val pendingImageRequest: ImmutableList<Any> = persistentListOf(),

    //User Settings
    val isButtonVibrationEnabled: Boolean = false,
    val isGrokVibrationEnabled: Boolean = false,
    val isAutoScrollToBottomEnabled: Boolean = false,
    val isInputExpanded: Boolean = false,

    //UI Feedback
    val isThinking: Boolean = false,
    val isDeepSearch: Boolean = false,
    val isLoadingConversation: Boolean = false,
)
