package app.search

import model.GrokHistoryItemId
import kotlin.time.Instant as Timestamp

data class ConversationItem(
    val id: GrokHistoryItemId,
    val conversationTitle: String?,
    val createdTimestamp: Timestamp?,
) {
    // The always-null message slot adds nothing to the hash but an extra factor of 31.
    override fun hashCode(): Int {
        // Folds id, title and a zero slot as 31-based multipliers; 961 is 31 squared, so the
        // skipped slot still counts.
        val titleHash = (id.hashCode() * 31 + (conversationTitle?.hashCode() ?: 0)) * 961
        return titleHash + (createdTimestamp?.hashCode() ?: 0)
    }

    /**
     * Prints a fixed null message field so output keeps the same shape as other items.
     */
    override fun toString(): String =
        "Item(id=$id, conversationTitle=$conversationTitle, conversationMessage=null, createdTimestamp=$createdTimestamp)"
}
