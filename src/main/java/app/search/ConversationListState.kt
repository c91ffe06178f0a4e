/*
 * Loaded list state that pairs history items with the active conversation id, if any.
 */
package app.search

import model.GrokConversationId

data class ConversationListState(
    val items: List<ChatHistoryItem2>,
    val activeConversationId: GrokConversationId?,
) : ConversationListUiState {
    override fun toString(): String = "Data(items=$items, activeConversationId=$activeConversationId)"
}
