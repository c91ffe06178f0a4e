/*
 * Holds the history search in a MutableStateFlow that is exposed read-only. Each query edit
 * updates the query at once, then starts a repository search in the given scope, and that search's
 * successful items replace the results.
 */
package com.x.grok.conversation

import api.ApiSuccess
import app.grok.repo.ConversationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Searches the conversation history through the repository as the query changes. */
class DefaultConversationHistoryComponent(
    private val repository: ConversationRepository,
    private val scope: CoroutineScope,
) : ConversationHistoryComponent {
    private val _state = MutableStateFlow(ConversationHistoryState())
    override val state: StateFlow<ConversationHistoryState> = _state.asStateFlow()

    /**
     * Only the newest search's job is kept, so cancel reaches the one still running.
     */
    private var search: Job? = null

    override fun onQueryChanged(query: String) {
        _state.update { it.copy(query = query) }
        // A newer query replaces the running search, so results always belong to the last query.
        search?.cancel()
        search = scope.launch {
            val result = repository.listConversations(query)
            // Any result other than ApiSuccess leaves the previous results in place.
            if (result is ApiSuccess) {
                _state.update { it.copy(results = result.value.items) }
            }
        }
    }

    override fun reset() {
        search?.cancel()
        // A fresh state clears the query, results and selection in one write.
        _state.value = ConversationHistoryState()
    }
}
