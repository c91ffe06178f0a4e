package app.conversation.ui

import model.GrokHistoryItemId
import kotlin.time.Instant as Timestamp

/**
 * One history entry; itemData holds the title or media URL, isLoading marks a pending rename or
 * delete.
 */
data class Item(
    val itemId: GrokHistoryItemId,
    val itemData: String,
    val createdTimestamp: Timestamp?,
    val isLoading: Boolean
)
