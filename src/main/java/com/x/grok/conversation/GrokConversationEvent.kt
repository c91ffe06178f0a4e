/*
 * The inputs the page receives, as sealed types so that a when over them can cover every case.
 * Most are objects with no payload; the rest carry the new value (focus, draft text, toggle state
 * or query), the files added, or the id of one removed.
 */
package com.x.grok.conversation

/** A file picked for the input; the id is its content uri, which the upload starts from. */
data class PickedFile(val id: String)

/** What the conversation page's screen reports. */
sealed interface GrokConversationEvent {
    data object CloseClicked : GrokConversationEvent

    data object NewChatClicked : GrokConversationEvent

    data object HistoryClicked : GrokConversationEvent

    data object MessageActionClicked : GrokConversationEvent

    data object StopClicked : GrokConversationEvent

    data object SendClicked : GrokConversationEvent

    data class InputFocusChanged(val focused: Boolean) : GrokConversationEvent

    data class DraftTextChanged(val text: String) : GrokConversationEvent

    data class FilesAttached(val files: List<PickedFile>) : GrokConversationEvent

    data class AttachmentRemoved(val fileId: String) : GrokConversationEvent

    /**
     * Think and deep search can both be on in the state; GrokConversationState.deepSearchMode
     * drops deep search while think is on.
     */
    data class ThinkToggled(val enabled: Boolean) : GrokConversationEvent

    data class DeepSearchToggled(val enabled: Boolean) : GrokConversationEvent

    data object OpenHistory : GrokConversationEvent

    /** The input's voice button: voice mode opens and its session starts. */
    data object VoiceClicked : GrokConversationEvent

    data object SuggestionClicked : GrokConversationEvent

    data object HistoryConversationSelected : GrokConversationEvent

    data class HistoryQueryChanged(val query: String) : GrokConversationEvent
}

/** What the model selector reports. */
sealed interface ModelSelectorEvent {
    data object Open : ModelSelectorEvent

    data object Dismiss : ModelSelectorEvent

    data class ModelSelected(val modelId: String) : ModelSelectorEvent

    data object UpgradeClicked : ModelSelectorEvent

    data object Retry : ModelSelectorEvent
}

/** One-off effects of the conversation page for its screen. */
sealed interface GrokConversationEffect
