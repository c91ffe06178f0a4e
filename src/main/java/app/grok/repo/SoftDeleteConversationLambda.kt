/*
 * Sends SoftDeleteConversation with a request built from the id's inner value, and returns Unit
 * whatever the call responds.
 */
package app.grok.repo

import pellevo.ChatClient
import pellevo.SoftDeleteConversationRequest
import model.GrokHistoryItemId

internal class SoftDeleteConversationLambda(
    private val conversationId: GrokHistoryItemId,
) : suspend (ChatClient) -> Unit {
    override suspend operator fun invoke(grpcClient: ChatClient): Unit {
        grpcClient
            .SoftDeleteConversation()
            .execute(SoftDeleteConversationRequest(conversationId.id))
    }
}
