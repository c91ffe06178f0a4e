/*
 * A chat event that identifies the long-clicked media item by its history item id; equal ids make
 * equal events.
 */
package app.conversation.ui

import model.GrokHistoryItemId as HistoryItemId

data class OnMediaItemLongClicked(val id: HistoryItemId) : ChatEvent
