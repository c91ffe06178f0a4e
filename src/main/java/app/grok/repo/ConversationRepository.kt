/*
 * Serves text-chat history through gRPC calls: it lists conversations, soft-deletes one by id, and
 * updates a title. A listing passes the raw call result through ConversationHistoryMapper and then
 * ChatEmitter. historyFlow replays its latest value to new collectors. Delete and update push null
 * onto it before their requests go out. Delete also announces the id on deletedFlow first. So
 * these signals are sent even when the remote call later fails.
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

class ConversationRepository(
    private val api: ApiService,
    private val grokAnalytics: AnalyticsTracker,
    private val authInitialisationUseCase: CredentialsManager,
    private val scope: CoroutineScope,
) : HistoryRepository {
    /**
     * With replay = 1, a collector that joins late gets the most recent value at once: an empty
     * page, a failure or null. Null is emitted by delete and update.
     */
    override val historyFlow = MutableSharedFlow<ApiResult<LoadHistoryResponse, GrokHistoryError>?>(replay = 1)
    /**
     * It has no replay and no buffer. emit suspends until every current collector has taken the
     * value, and an id emitted while nothing collects is dropped.
     */
    private val deletedFlow = MutableSharedFlow<DeletedConversation>()

    override suspend fun loadHistory() {
        // The empty page is emitted before the request, so collectors see a cleared list first;
        // the page handler emits the listing, and a failure is emitted here.
        historyFlow.emit(ApiSuccess(LoadHistoryResponse.EMPTY))
        (listConversations(null) as? ApiFailure)?.let { historyFlow.emit(it) }
    }

    override suspend fun deleteConversation(conversationId: GrokHistoryItemId): ApiResult<Unit, GrokHistoryError> {
        // Announced before the request, so the deletion is signalled even if the soft delete then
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
     * The query goes both into the request and to ChatEmitter; loadHistory passes null.
     */
    override suspend fun listConversations(query: String?): ApiResult<LoadHistoryResponse, GrokHistoryError> {
        val result = invokeGrpcCall(
            grpcClient = api.chatClient(),
            authInitialisationUseCase = authInitialisationUseCase,
            grokAnalytics = grokAnalytics,
            grpcMethodName = "list_conversations",
            grpcCall = ListConversationsLambda(query = query)
        )
        // The result is mapped first and then flat-mapped with a handler that holds the query and
        // this repository; callers receive the outcome of that second step.
        val mapped = ChatUtils.mapSuspend(result, ConversationHistoryMapper(2, null))
        return ChatUtils.flatMapSuspend(mapped, ChatEmitter(query, this))
    }

    /**
     * A read-only view, so callers can collect deletions but cannot emit them.
     */
    fun getDeletedItems(): SharedFlow<DeletedConversation> {
        return deletedFlow.asSharedFlow()
    }

    override suspend fun updateConversation(id: GrokHistoryItemId, title: String?): ApiResult<*, GrokHistoryError> {
        // Null is pushed before the request, so it is emitted whether or not the update succeeds;
        // the result type hides the payload, leaving callers only success or failure to act on.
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
