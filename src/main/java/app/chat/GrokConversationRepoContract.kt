/*
 * Exposes the limiter config and the conversation cache that are shared across the chat code.
 */
package app.chat

import app.chat.cache.ConversationCache
import app.dispatch2.FirebaseAppHelper

/** What the chat code reads of the conversation repository (GrokConversationRepoImpl). */
interface GrokConversationRepo {
    val requestLimiter: FirebaseAppHelper
    /**
     * This is the same cache that CollectDeletedConversations removes deleted entries from.
     */
    val conversationCache: ConversationCache
}
