/*
 * Loaded list state: items, paging cursor, pending delete, and the selected or edited item.
 */
package app.conversation.ui

data class Data(
    val items: List<Item>,
    val cursor: String?,
    val isLoadingMore: Boolean,
    val isDeleteConfirmationPending: Boolean,
    val actionableItem: Item?,
    val editableItem: Item?
) : UiState
