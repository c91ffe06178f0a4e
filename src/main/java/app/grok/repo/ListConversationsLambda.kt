/*
 * Makes one ListConversations call on the client it is handed, asking for at most 50 conversations
 * and passing query as the page token.
 */
package app.grok.repo

import pellevo.ChatClient
import pellevo.ListConversationsRequest
import pellevo.ListConversationsResponse

/**
 * Lists one page of conversations; the query is the page token (null for the first page).
 */
internal class ListConversationsLambda(
    private val query: String?,
) : suspend (ChatClient) -> ListConversationsResponse {
    override suspend operator fun invoke(grpcClient: ChatClient): ListConversationsResponse =
        grpcClient.ListConversations().execute(ListConversationsRequest(page_size = 50L, page_token = query))
}
