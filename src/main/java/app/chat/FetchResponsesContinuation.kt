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
