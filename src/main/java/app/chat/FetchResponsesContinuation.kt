package app.chat

import pellevo.ChatClient
import pellevo.ListResponsesRequest
import pellevo.ListResponsesResponse

/**
 * Fetches the responses of a conversation.
 */
private suspend fun fetchResponses(
    client: ChatClient,
    conversationId: String,
): ListResponsesResponse =
    client.ListResponses().execute(
        ListResponsesRequest(conversationId)
    )

/** The list_responses call of one conversation, as GrokConversationRepoImpl.listResponses passes it. */
class FetchResponsesContinuation(private val conversationId: String) : suspend (ChatClient) -> ListResponsesResponse {
    override suspend fun invoke(client: ChatClient): ListResponsesResponse = fetchResponses(client, conversationId)
}
