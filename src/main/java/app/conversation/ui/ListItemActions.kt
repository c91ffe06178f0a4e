package app.conversation.ui

import api.ApiFailure
import api.ApiSuccess
import kotlinx.coroutines.flow.update

// The rename and delete of a history list row (ConversationComponent starts them in the
// controller's scope after marking the row as loading).

/** Renames [item] to [title]; the row stops loading, and keeps the old title if the rename failed. */
internal suspend fun ListViewModel.renameItem(item: Item, title: String) {
    val result = repository.updateConversation(item.itemId, title)
    state.update { prev ->
        val data = prev as? Data ?: return@update prev
        data.copy(
            items = data.items.map {
                when {
                    it.itemId != item.itemId -> it
                    result is ApiSuccess<*> -> it.copy(itemData = title, isLoading = false)
                    else -> it.copy(itemData = item.itemData, isLoading = false)
                }
            },
        )
    }
}

/** Deletes [item]: the row leaves the list, or stops loading if the delete failed. */
internal suspend fun ListViewModel.deleteItem(item: Item) {
    val result = repository.deleteConversation(item.itemId)
    state.update { prev ->
        val data = prev as? Data ?: return@update prev
        data.copy(
            items = when (result) {
                is ApiSuccess -> data.items.filter { it.itemId != item.itemId }
                is ApiFailure -> data.items.map { if (it.itemId == item.itemId) it.copy(isLoading = false) else it }
            },
            isDeleteConfirmationPending = false,
        )
    }
}
