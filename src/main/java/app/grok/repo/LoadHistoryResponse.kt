/*
 * Carries one page of history, its items plus an optional cursor. Value equality means a freshly
 * built empty page with no cursor equals EMPTY.
 */
package app.grok.repo

class LoadHistoryResponse(
    val items: List<ConversationItem>,
    val cursor: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadHistoryResponse) return false
        if (items != other.items) return false
        if (cursor != other.cursor) return false
        return true
    }

    override fun hashCode(): Int {
        var result = items.hashCode()
        result = 31 * result + (cursor?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoadHistoryResponse(items=$items, cursor=$cursor)"
    }

    companion object {
        /**
         * A shared empty page with no cursor; loadHistory emits it before each listing.
         */
        val EMPTY = LoadHistoryResponse(
            items = emptyList(),
            cursor = null,
        )
    }
}
