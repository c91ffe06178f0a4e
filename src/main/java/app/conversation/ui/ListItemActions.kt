/*
 * Both actions run as suspend calls inside the list's own jobs. deleteItem first changes the state
 * flow and then runs the removal.
 */
package app.conversation.ui

import kotlinx.coroutines.flow.update

// The rename and delete of a history list row (ConversationComponent starts them in the
// controller's scope after marking the row as loading), through the list's own jobs.

/** Renames [item] to [title] ([UpdateItemStatus]). */
internal suspend fun ListViewModel.renameItem(item: Item, title: String) = UpdateItemStatus(this, item, title).run()

/** Closes the delete confirmation and deletes [item] ([RemoveItemJob]). */
internal suspend fun ListViewModel.deleteItem(item: Item) {
    // Only a Data state is changed; a loading or error state passes through as it is. The flag is
    // cleared before RemoveItemJob runs.
    state.update { (it as? Data)?.copy(isDeleteConfirmationPending = false) ?: it }
    RemoveItemJob(this, item).run()
}
