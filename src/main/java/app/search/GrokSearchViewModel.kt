/*
 * Drives conversation search. Each keyword update cancels the running search and turns a failed
 * state back into EventCollector. It returns early when results for the same keyword are already
 * held; otherwise it launches a repository search whose deduplicated, mapped items or failure are
 * written to mutableState. uiState is a mapped view of that flow, shared eagerly in the view
 * model's own scope and starting from SearchIdle.
 */
package app.search

import app.conversation.ui.Formatter as ConversationDataSource
import controller.ViewModel
import flows.MappedFlow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.AppLogger
import api.ApiFailure
import api.ApiSuccess

class GrokSearchViewModel(
    initialKeyword: String,
    context: CoroutineContext,
    private val repository: ConversationSearchRepository,
    private val dataSource: ConversationDataSource,
) : ViewModel {

    private var job: Job? = null

    private val scope = CoroutineScope(context)

    private val mutableState = MutableStateFlow<SearchUiState>(EventCollector)
    val uiState = MappedFlow(mutableState, this, 4)
        .stateIn(scope, SharingStarted.Eagerly, SearchIdle)

    /**
     * The initial keyword is searched as soon as the object is constructed.
     */
    init {
        this.updateKeyword(initialKeyword)
    }

    override fun release() {}

    fun updateKeyword(keyword: String) {
        this.job?.cancel()
        var state: SearchUiState
        // The compareAndSet loop retries if another write lands between the read and the set, so
        // that write is not lost; only SearchFailure is replaced.
        do {
            val current = this.mutableState.value
            state = when (current) {
                is SearchFailure -> EventCollector
                is EventCollector, is SearchResults -> current
            }
        } while (!this.mutableState.compareAndSet(current, state))
        // Example: if results for "cats" are held and "cats" arrives again, no new search starts,
        // although the previous job has already been cancelled.
        if ((state as? SearchResults)?.keyword == keyword) return
        this.job = scope.launch {
            this@GrokSearchViewModel.performSearch(this@GrokSearchViewModel, keyword)
        }
    }

    private suspend fun performSearch(controller: GrokSearchViewModel, keyword: String) {
        AppLogger.log("GrokSearchController: Searching for '$keyword'")
        when (val result = controller.repository.searchConversations(keyword)) {
            is ApiSuccess -> {
                // When ids repeat, only the first item with each id is kept.
                val mapped = result.value.distinctBy { item ->
                    item.id
                }.map { item ->
                    SearchItem(
                        item.id,
                        item.conversationTitle,
                        item.createdTimestamp
                    )
                }
                controller.mutableState.update { SearchResults(keyword, mapped) }
            }

            is ApiFailure -> {
                // A failure replaces any earlier results until the next updateKeyword resets it.
                controller.mutableState.update { SearchFailure }
            }
        }
    }
}
