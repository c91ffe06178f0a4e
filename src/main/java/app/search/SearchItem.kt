package app.search

import model.GrokHistoryItemId
import kotlin.time.Instant as Timestamp

data class SearchItem(
    val id: GrokHistoryItemId,
    val title: String?,
    val createdTimestamp: Timestamp?
) {
    // The always-null message slot adds nothing to the hash but an extra factor of 31.
    override fun hashCode(): Int {
        // Same layout as ConversationItem: 961 is 31 squared, so equal fields give equal hashes
        // across both types.
        val titleHash = (id.hashCode() * 31 + (title?.hashCode() ?: 0)) * 961
        return titleHash + (createdTimestamp?.hashCode() ?: 0)
    }

    /**
     * The message field is printed as a literal null and is not stored.
     */
    override fun toString(): String =
        "Item(id=$id, title=$title, message=null, createdTimestamp=$createdTimestamp)"
}
