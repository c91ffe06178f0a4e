/*
 * A ListEvent holding one history item id, a type separate from OnItemClicked.
 */
package app.conversation.ui

import model.GrokHistoryItemId as HistoryItemId

data class OnItemMenuClicked(val id: HistoryItemId) : ListEvent
