/*
 * Identifies a history item by item and conversation id, with an optional media id.
 */
package model

import kotlinx.serialization.Serializable

@Serializable(with = GrokHistoryItemIdSerializer::class)
data class GrokHistoryItemId(
    val id: String,
    val conversationId: String,
    val mediaId: String? = null,
) {
    companion object
}
