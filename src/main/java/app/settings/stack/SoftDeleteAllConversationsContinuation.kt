/*
 * Runs the chat client's SoftDeleteAllConversations call once with a Unit request; errors are not
 * caught here.
 */
package app.settings.stack

import pellevo.ChatClient

/** The call that deletes every conversation of the user (soft delete: the backend keeps them hidden). */
class SoftDeleteAllConversationsContinuation(private val kind: Int) : suspend (ChatClient) -> Unit {
    override suspend fun invoke(client: ChatClient) {
        client.SoftDeleteAllConversations().execute(Unit)
    }
}
