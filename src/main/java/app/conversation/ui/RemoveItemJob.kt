/*
 * Deletes one conversation through the view model's repository, then reconciles the shared state.
 * On success, every item with that id is removed from the list. On failure the item stays and its
 * loading flag is cleared. Nothing changes while the state is loading or in error.
 */
package app.conversation.ui

import api.ApiFailure
import api.ApiSuccess
import kotlinx.coroutines.flow.update
import app.conversation.ui.Data as ConversationState
import app.conversation.ui.Item as ConversationItem

internal class RemoveItemJob(
    private val viewModel: ListViewModel,
    private val entry: ConversationItem,
) {
    suspend fun run() {
        val result = viewModel.repository.deleteConversation(entry.itemId)

        // The update runs after the suspending call against whatever state is current then. Items
        // added or changed meanwhile are therefore kept, and only those matching the id are
        // affected.
        viewModel.state.update { prev ->
            when (prev) {
                is LoadingState, is ErrorState -> prev
                is ConversationState -> prev.copy(
                    items = when (result) {
                        is ApiSuccess -> {
                            prev.items.filterNot { it.itemId == entry.itemId }
                        }
                        is ApiFailure -> {
                            prev.items.map {
                                if (it.itemId == entry.itemId) {
                                    it.copy(isLoading = false)
                                } else {
                                    it
                                }
                            }
                        }
                    }
                )
            }
        }
    }
}
