/*
 * Serializable snapshot of the conversation input: query, attachments, focus, edit target and mode
 * toggles, where wasInputFocused defaults to the focus value.
 */
package app.chat

import model.GrokMedia
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.x.grok.conversation.GrokConversationComponent.State")
data class ConversationState(
    val query: String = "",
    val attachmentsButtonEnabled: Boolean = false,
    val attachments: Set<GrokMedia> = emptySet(),
    val isInputFocused: Boolean = true,
    val wasInputFocused: Boolean = isInputFocused,
    val editParentResponseId: String? = null,
    val isStreaming: Boolean = false,
    val displayThink: Boolean = false,
    val displayDeepSearch: Boolean = false,
    val thinkSelected: Boolean = false,
    val deepSearchSelected: Boolean = false,
) {
    /**
     * Think takes precedence over deep search: with all four display and selection flags true,
     * think is active and deep search is inactive.
     */
    val isDeepSearchActive: Boolean
        get() = displayDeepSearch && deepSearchSelected && !isThinkActive

    val isThinkActive: Boolean
        get() = displayThink && thinkSelected
}
