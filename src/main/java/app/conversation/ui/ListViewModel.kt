/*
 * Keeps the conversation list state in a MutableStateFlow that starts as LoadingState. A coroutine
 * launched at construction applies each repository history action to that state, and uiState
 * mirrors it through toUiState. Public methods change the state atomically with update or
 * getAndUpdate, and refresh also fetches the next page with the stored cursor and appends it. The
 * repository and state are public so RemoveItemJob and UpdateItemStatus can call the repository
 * and patch the same state. close cancels the scope, which ends collection, uiState sharing and
 * any page fetch still running.
 */
package app.conversation.ui

import api.ApiFailure
import api.ApiSuccess
import app.grok.repo.HistoryRepository as ConversationRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.getAndUpdate
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.conversation.ui.Data as ConversationState
import app.conversation.ui.Item as ConversationItem
import kotlinx.coroutines.launch
import model.GrokHistoryItemId as HistoryItemId

internal class ListViewModel(
    val repository: ConversationRepository,
    private val source: Formatter,
    context: CoroutineContext
) : AutoCloseable {
    val scope: CoroutineScope = CoroutineScope(context)

    /**
     * The cast widens the type so the flow can later hold any UiState, not only LoadingState.
     */
    val state: MutableStateFlow<UiState> =
        MutableStateFlow(LoadingState as UiState)

    /**
     * Because sharing starts eagerly, mapping begins at once. Readers see InitialUiState until the
     * first mapped value arrives, and the flow stops updating once close cancels the scope.
     */
    val uiState: StateFlow<UiState> =
        state.map { it.toUiState() }.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = InitialUiState
        )

    init {
        scope.launch {
            // With collectLatest, a newer action cancels the block still running for an older one.
            // Each action is applied to the state current at that moment.
            repository.historyFlow.collectLatest { action ->
                state.applyAction(action)
            }
        }
    }

    override fun close() {
        // Cancels every coroutine in scope, including the history collector, the uiState sharing
        // and any refresh request in flight.
        scope.cancel()
    }

    /**
     * Hides the menu and the delete confirmation and forgets the actionable item; an error is
     * dismissed (an empty list shows); a loading state is left as is.
     */
    fun clearError() {
        state.update { prev ->
            when (prev) {
                is LoadingState -> prev
                is ErrorState -> ConversationState(emptyList(), null, false, false, null, null)
                is ConversationState -> prev.copy(
                    isDeleteConfirmationPending = false,
                    actionableItem = null
                )
            }
        }
    }

    /**
     * Marks the item with this id as actionable and ends any edit. If no item matches,
     * actionableItem becomes null. The call is ignored while loading or in error.
     */
    fun select(id: HistoryItemId) {
        state.update { prev ->
            when (prev) {
                is LoadingState, is ErrorState -> prev
                is ConversationState -> prev.copy(
                    actionableItem = prev.items.firstOrNull { it.itemId == id },
                    editableItem = null
                )
            }
        }
    }

    /**
     * Requests the next page: it sets isLoadingMore, then fetches only if no load was already
     * running and a cursor exists. If the state is not ConversationState, it returns at once.
     * Example: a call with cursor "c1" and isLoadingMore false starts a fetch, while a second call
     * before it finishes sees isLoadingMore true and starts nothing.
     */
    fun refresh() {
        // The state before the update decides whether a new page is requested
        val current = state.getAndUpdate { prev ->
            when (prev) {
                is LoadingState, is ErrorState -> prev
                is ConversationState -> prev.copy(
                    isLoadingMore = true
                )
            }
        } as? ConversationState ?: return

        // The flag check and set happen in one getAndUpdate, so two concurrent calls cannot both
        // pass this check.
        if (!current.isLoadingMore && current.cursor != null) {
            scope.launch {
                val result = repository.listConversations(current.cursor)

                // The state may have changed while the request ran, so the result is merged into
                // the latest state. If that state is now loading or error, the page is dropped.
                state.update { prev ->
                    when (prev) {
                        is LoadingState, is ErrorState -> prev
                        is ConversationState -> when (result) {
                            is ApiSuccess -> {
                                // Fetched entries become list items with their loading flag off.
                                val items = result.value.items.map {
                                    ConversationItem(
                                        itemId = it.id,
                                        itemData = it.data,
                                        createdTimestamp = it.createdTimestamp,
                                        isLoading = false
                                    )
                                }

                                // The new page goes after the existing items, so older pages end
                                // up at the end of the list.
                                prev.copy(
                                    items = prev.items + items,
                                    cursor = result.value.cursor,
                                    isLoadingMore = false
                                )
                            }

                            is ApiFailure -> {
                                // On failure the items and cursor stay as they were, so a later
                                // refresh asks for the same cursor again.
                                prev.copy(
                                    isLoadingMore = false
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
