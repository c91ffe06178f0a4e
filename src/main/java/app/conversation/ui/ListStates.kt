/*
 * Builds the history lists' UiState. Each emission goes through applyAction, which moves the
 * MutableStateFlow between LoadingState, ErrorState and Data. toUiState hands the state on
 * unchanged.
 */
package app.conversation.ui

import api.ApiFailure
import api.ApiSuccess
import app.grok.repo.GrokHistoryError
import app.grok.repo.LoadHistoryResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult

/** What a history list shows: loading, failed, or loaded ([Data]). */
sealed interface UiState

/** No page has arrived yet. */
data object LoadingState : UiState

/** The list could not be loaded. */
data object ErrorState : UiState

/** What uiState holds before the first mapping runs. */
val InitialUiState: UiState = LoadingState

/** The screen shows the list state as it is. */
fun UiState.toUiState(): UiState = this

/**
 * Applies one history emission: a page replaces the items and cursor (a loaded list keeps its
 * menu and edit state); a failed load shows the error (each load starts from an empty page); null (the cached
 * list went stale after a rename or delete, which patch the list themselves) changes nothing.
 */
fun MutableStateFlow<UiState>.applyAction(action: ApiResult<LoadHistoryResponse, GrokHistoryError>?) {
    // A failure always replaces the state with ErrorState, so any loaded items are dropped until
    // the next page arrives.
    when (action) {
        null -> Unit
        is ApiSuccess -> update { prev ->
            val items = action.value.items.map {
                // Every row starts with isLoading false, so a fresh page clears any row's loading
                // mark.
                Item(itemId = it.id, itemData = it.data, createdTimestamp = it.createdTimestamp, isLoading = false)
            }
            // From Data, the confirmation flag, actionableItem and editableItem are kept. For
            // example, a list of 20 rows with an open menu that gets a 10-row page keeps the menu
            // and shows 10 rows. Loading and error states build a fresh Data.
            when (prev) {
                is Data -> prev.copy(items = items, cursor = action.value.cursor, isLoadingMore = false)
                is LoadingState, is ErrorState -> Data(
                    items = items,
                    cursor = action.value.cursor,
                    isLoadingMore = false,
                    isDeleteConfirmationPending = false,
                    actionableItem = null,
                    editableItem = null
                )
            }
        }
        is ApiFailure -> update { ErrorState }
    }
}
