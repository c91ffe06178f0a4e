package app.grok.repo

import pellevo.ChatClient
import pellevo.UpdateConversationRequest

class UpdateConversationLambda(
    private val settings: GrokHistoryItemId,
    private val title: String
) {
    /**
     * Sends the item's conversationId with the new title and returns the call's result.
     */
    suspend operator fun invoke(Client: ChatClient) =
        Client.UpdateConversation().execute(
            UpdateConversationRequest(
                settings.conversationId,
                title
            )
        )
}
