/*
 * Serves image-generation history with the same flows and delete and update calls as the chat
 * repository. Listing differs: it calls list_image_conversations with no arguments, and maps the
 * result through ImageHistoryMapper and ImageHistoryPageHandler. historyFlow replays its last
 * value. Delete and update emit null on it, and delete also announces the id on deletedFlow, all
 * before their requests go out. loadHistory passes a null query, so it always makes the request.
 */
package app.grok.repo

import analytics.AnalyticsTracker
import app.remote.CredentialsManager
import grpc.invokeGrpcCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import model.GrokHistoryItemId
import app.network.ApiService
import result.ApiResult
import api.ApiSuccess
import api.ApiFailure
import app.chat2.ChatUtils

class ImageConversationRepository(
    private val api: ApiService,
    private val grokAnalytics: AnalyticsTracker,
    private val authInitialisationUseCase: CredentialsManager,
    private val scope: CoroutineScope,
) : HistoryRepository {
    /**
     * With replay = 1, late collectors receive the last empty page, failure or null at once.
     */
    override val historyFlow = MutableSharedFlow<ApiResult<LoadHistoryResponse, GrokHistoryError>?>(replay = 1)
    /**
     * It has no replay, so deletions emitted while nothing collects are lost, and emit waits for
     * the current collectors.
     */
    private val deletedFlow = MutableSharedFlow<DeletedConversation>()

    override suspend fun loadHistory() {
        // Collectors get an empty page first; the page handler emits the listing, a failure is
        // emitted here.
        historyFlow.emit(ApiSuccess(LoadHistoryResponse.EMPTY))
        (listConversations(null) as? ApiFailure)?.let { historyFlow.emit(it) }
    }

    override suspend fun deleteConversation(conversationId: GrokHistoryItemId): ApiResult<Unit, GrokHistoryError> {
        // Emitted before the request, so the deletion is signalled even when the soft delete
        // fails.
        deletedFlow.emit(DeletedConversation(conversationId))
        historyFlow.emit(null)
        return invokeGrpcCall(
            grpcClient = api.chatClient(),
            authInitialisationUseCase = authInitialisationUseCase,
            grokAnalytics = grokAnalytics,
            grpcMethodName = "soft_delete_conversation",
            grpcCall = SoftDeleteConversationLambda(conversationId = conversationId),
        )
    }

    /**
     * Only the exact string "cursor_not_supported" short-circuits. For example, null or any other
     * string reaches the request, while that string returns at once with no items and no cursor.
     */
    override suspend fun listConversations(query: String?): ApiResult<LoadHistoryResponse, GrokHistoryError> {
        // An unsupported cursor yields an empty page without a request.
        if (query == "cursor_not_supported") {
            // This page is a new instance but equals LoadHistoryResponse.EMPTY by value; it is
            // returned to the caller and not emitted on historyFlow here.
            return ApiSuccess(LoadHistoryResponse(emptyList(), null))
        }
        // The request takes no query, so the query shapes only the early return and the page
        // handler, not what is fetched.
        val result = invokeGrpcCall(
            grpcClient = api.chatClient(),
            authInitialisationUseCase = authInitialisationUseCase,
            grokAnalytics = grokAnalytics,
            grpcMethodName = "list_image_conversations",
            grpcCall = ListImageConversationsLambda()
        )
        val mapped = ChatUtils.mapSuspend(result, ImageHistoryMapper(2, null))
        // The handler gets the query and this repository; its result is what callers receive.
        return ChatUtils.flatMapSuspend(mapped, ImageHistoryPageHandler(query = query, repository = this))
    }

    fun getDeletedItems(): SharedFlow<DeletedConversation> {
        return deletedFlow.asSharedFlow()
    }

    override suspend fun updateConversation(id: GrokHistoryItemId, title: String?): ApiResult<*, GrokHistoryError> {
        // Null goes out before the request, whether or not the update then succeeds.
        historyFlow.emit(null)
        return invokeGrpcCall(
            grpcClient = api.chatClient(),
            authInitialisationUseCase = authInitialisationUseCase,
            grokAnalytics = grokAnalytics,
            grpcMethodName = "update_conversation",
            grpcCall = UpdateConversationLambda(conversationId = id, title = title),
        )
    }
}
