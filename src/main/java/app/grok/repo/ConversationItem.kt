/*
 * Holds one history entry: an id, its data string and an optional creation time. Equality and hash
 * use all three fields, so lists of entries compare by content.
 */
package app.grok.repo

import kotlin.time.Instant
import model.GrokHistoryItemId

class ConversationItem(
    val id: GrokHistoryItemId,
    val data: String,
    val createdTimestamp: Instant?
) {
    /**
     * Items are equal only when id, data and timestamp all match; a null timestamp equals only
     * another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConversationItem) return false
        if (id != other.id) return false
        if (data != other.data) return false
        if (createdTimestamp != other.createdTimestamp) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + (createdTimestamp?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Item(id=$id, data=$data, createdTimestamp=$createdTimestamp)"
    }
}
