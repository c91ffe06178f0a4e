/*
 * A ListEvent holding one history item id, compared by value.
 */
package app.conversation.ui

import model.GrokHistoryItemId as HistoryItemId

data class OnItemClicked(
    val id: HistoryItemId
) : ListEvent
