/*
 * Wraps one ShareConversation request as a suspend function value, which shareConversation passes
 * to invokeGrpcCall.
 */
package app.chat

import pellevo.ChatClient
import pellevo.ShareConversationRequest
import pellevo.ShareConversationResponse

/**
 * Calls ShareConversation on the gRPC chat client.
 */
internal class ShareConversationCoroutine(
    val conversationId: String,
    val responseId: String
) : suspend (ChatClient) -> ShareConversationResponse {
    /**
     * No exception is caught here, so failures from execute reach the caller.
     */
    override suspend operator fun invoke(client: ChatClient): ShareConversationResponse {
        return client.ShareConversation().execute(
            ShareConversationRequest(conversationId, responseId)
        )
    }
}
