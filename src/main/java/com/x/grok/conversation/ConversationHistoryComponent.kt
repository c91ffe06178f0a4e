/*
 * The history search's state and its calls: the screen observes state, passes every query edit to
 * onQueryChanged, and calls reset to return to an empty query, no results and no selection.
 */
package com.x.grok.conversation

import app.grok.repo.ConversationItem
import kotlinx.coroutines.flow.StateFlow

/** The conversation page's history search: the query, its results and the chosen conversation. */
data class ConversationHistoryState(
    val query: String = "",
    val results: List<ConversationItem> = emptyList(),
    val selectedConversationId: String? = null,
)

interface ConversationHistoryComponent {
    val state: StateFlow<ConversationHistoryState>

    fun onQueryChanged(query: String)

    /** Back to an empty search. */
    fun reset()
}
