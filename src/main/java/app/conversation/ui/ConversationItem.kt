package app.conversation.ui

import model.GrokHistoryItemId
import app.motion.Timestamp

/**
 * One history entry; data holds the title or media URL, isLoading marks a pending rename or
 * delete.
 */
data class Item(
    val id: GrokHistoryItemId,
    val data: String,
    val createdTimestamp: Timestamp?,
    val isLoading: Boolean
)
