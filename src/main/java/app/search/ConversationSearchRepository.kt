/*
 * Runs a keyword search for conversations through invokeGrpcCall under the
 * "list_conversations_search" tag. It maps a successful response into ConversationItem values
 * while keeping the ApiResult wrapper, so failures pass through unchanged.
 */
package app.search

import analytics.AnalyticsTracker
import app.network.ApiService
import app.remote.CredentialsManager
import grpc.invokeGrpcCall
import extensions.mapResult
import pellevo.ListConversationsRequest
import logging.AppLogger
import api.ApiResult

class ConversationSearchRepository(
    private val dispatcher: AnalyticsTracker,
    private val scope: CredentialsManager,
    private val clientProvider: ApiService,
) {

    suspend fun searchConversations(keyword: String): ApiResult<List<ConversationItem>> {
        // The client is requested from the provider on every search rather than cached.
        val client = clientProvider.chatClient()
        return invokeGrpcCall(
            client,
            scope,
            dispatcher,
            "list_conversations_search",
        ) {
            val request = ListConversationsRequest(50L, null, keyword)
            // Every search keyword is written to the app log.
            AppLogger.log("GrokGrpcSearchRepoImpl: $keyword")
            ListConversations().execute(request)
        }
            .mapResult { response -> response.toConversationItems() }
    }
}
