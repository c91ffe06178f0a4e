/*
 * Data is the ItemsUiState case that carries the item list together with flags for paging, the
 * item menu and the delete confirmation.
 */
package app.conversation.ui

import app.collections.ItemList
import model.ConversationId

data class Data(
    val items: ItemList,
    val canLoadMore: Boolean,
    val isItemMenuVisible: Boolean,
    val isDeleteConfirmationVisible: Boolean,
    val activeConversationId: ConversationId?,
) : ItemsUiState
