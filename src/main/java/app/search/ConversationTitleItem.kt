/*
 * History-list entry that holds a conversation's id, its title and a date label string.
 */
package app.search

import app.search.ChatHistoryItem2 as UploadException
import model.GrokConversationId

data class ConversationTitleItem(
    val conversationId: GrokConversationId,
    val conversationTitle: String,
    val dateLabel: String,
) : UploadException
