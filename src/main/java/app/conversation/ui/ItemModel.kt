/*
 * Sealed, so a when over list rows covers every kind. SectionItem's getters always return null for
 * id and dateLabel, so a heading never refers to a history entry or shows a date.
 */
package app.conversation.ui

import model.GrokHistoryItemId as HistoryItemId

/** A row of the conversation history list: a section heading or a conversation ([ListItem]). */
sealed interface ItemModel {
    /** The history entry the row shows; a heading has none. */
    val id: HistoryItemId?

    /** The row's text: a conversation's title or a heading's label. */
    val data: String

    /** The date shown on the row, if any. */
    val dateLabel: String?
}

/** A heading over the conversations of one period; [data] is its label. */
data class SectionItem(override val data: String) : ItemModel {
    override val id: HistoryItemId? get() = null
    override val dateLabel: String? get() = null
}
