/*
 * Keeps the conversation cache in step with deletions made through the repository.
 */
package app.chat

import app.grok.repo.ConversationRepository
import model.GrokConversationId

/**
 * Run by GrokConversationRepoImpl from its init: a conversation deleted through [this] repository
 * leaves the repo's conversation cache.
 */
suspend fun ConversationRepository.collectConversations(repo: GrokConversationRepo) {
    // The collection runs until the flow ends or the calling coroutine is cancelled. Each deleted
    // id is rewrapped so that it matches the cache's key type.
    getDeletedItems().collect { deleted -> repo.conversationCache.remove(GrokConversationId(deleted.id.id)) }
}
