/*
 * Maps each listed conversation, in response order, to a search item with its title and its
 * creation time, which is null when unset.
 */
package app.search

import model.GrokHistoryItemId
import pellevo.ListConversationsResponse
import kotlin.time.toKotlinInstant

/** The listed conversations as search items; the conversation id fills both id slots. */
fun ListConversationsResponse.toConversationItems(): List<ConversationItem> =
    conversations.map {
        ConversationItem(GrokHistoryItemId(it.conversation_id, it.conversation_id), it.title, it.create_time?.toKotlinInstant())
    }
