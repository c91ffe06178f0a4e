/*
 * Immutable ItemModel row with an id, text, optional date label and editing, enabled and loading
 * flags.
 */
package app.conversation.ui

import model.GrokHistoryItemId as HistoryItemId

data class ListItem(
    override val id: HistoryItemId,
    override val data: String,
    override val dateLabel: String?,
    val isEditing: Boolean,
    val isEnabled: Boolean,
    val isLoading: Boolean
) : ItemModel
