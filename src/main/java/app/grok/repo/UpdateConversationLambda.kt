/*
 * A suspend callback that sends an UpdateConversation request for one conversation id and title
 * through a ChatClient, with a null title replaced by an empty string.
 */
package app.grok.repo

import pellevo.ChatClient
import pellevo.UpdateConversationRequest
import model.GrokHistoryItemId

class UpdateConversationLambda(
    private val conversationId: GrokHistoryItemId,
    private val title: String?
) : suspend (ChatClient) -> Unit {
    override suspend operator fun invoke(Client: ChatClient) =
        Client.UpdateConversation().execute(
            UpdateConversationRequest(
                conversationId.conversationId,
                title ?: ""
            )
        )
}
