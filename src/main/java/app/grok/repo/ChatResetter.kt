/*
 * Asks the repository to list conversations, passing null as the argument.
 */
package app.grok.repo

import kotlinx.coroutines.CoroutineScope

class ChatResetter(
    private val source: ConversationRepository
) {
    suspend operator fun invoke(cursor: CoroutineScope)
    {
        source.listConversations(
            null
        )
    }
}
