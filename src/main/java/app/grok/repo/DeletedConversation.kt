/*
 * Wraps the id announced by deleteConversation. Equality and hash use only that id, so two events
 * for the same conversation compare equal.
 */
package app.grok.repo

import model.GrokHistoryItemId

class DeletedConversation(
    val id: GrokHistoryItemId
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeletedConversation) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "Deleted(id=$id)"
    }
}
