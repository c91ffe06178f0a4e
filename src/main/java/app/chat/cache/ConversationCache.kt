/*
 * Caches loaded conversations by id in a bounded, recently-used map that is built from the config.
 */
package app.chat.cache

import app.chat5.BoundedLruMap
import app.chat5.ConversationResult
import app.dispatch2.FirebaseAppHelper
import model.GrokConversationId

/** Conversations loaded by GrokConversationRepoImpl.listResponses, the most recently used kept. */
class ConversationCache(config: FirebaseAppHelper) {
    private val storage = BoundedLruMap(config)

    fun put(id: GrokConversationId, result: ConversationResult) {
        storage[id] = result
    }

    /**
     * Returns null for an id that is absent or has been evicted. put is the only writer, so every
     * stored value is a ConversationResult.
     */
    operator fun get(id: GrokConversationId): ConversationResult? = storage[id] as ConversationResult?

    fun remove(id: GrokConversationId) {
        storage.remove(id)
    }
}
