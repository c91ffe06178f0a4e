package app.keys

import model.GrokHistoryItemId

/** Keys of the history list's rows. */
object ItemKeys {
    /** The lazy-list key of the row of history entry [id]: its text form, one per entry. */
    fun keyOf(id: GrokHistoryItemId): Any = id.toString()
}
