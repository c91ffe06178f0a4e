package app.chat

import analytics.AnalyticsTracker
import app.remote.CredentialsManager
import app.grok.repo.ConversationRepository
import app.dispatch2.FirebaseAppHelper
import app.network.ApiService
import logging.AppLogger
import app.models.DefaultModel
import app.grok2.ModelSelectorController
import app.grok2.ModelSelectorState
import api.ApiSuccess
import grpc.invokeGrpcCall
import extensions.mapResult
import extensions.mapSuspend
import pellevo.ShareConversationResponse
import api.ApiResult
import com.squareup.wire.GrpcStreamingCall
import grpc.streamingCall
import kotlinx.coroutines.flow.Flow
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.ChatClient
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GrokConversationRepoImpl(
    val coroutineScope: CoroutineScope,
    val grpcService: ApiService,
    val settings: ModelSelectorController,
    val logger: AnalyticsTracker,
    val dataStore: ShareLinkStore,
    val callOptions: CredentialsManager,
    conversationRepository: ConversationRepository
) : GrokConversationRepo {
    /**
     * Built with a limit of 3.
     */
    override val requestLimiter = FirebaseAppHelper(3)

    override val conversationCache = app.chat.cache.ConversationCache(requestLimiter)

    /**
     * Starts collecting conversations in the given scope as soon as the repository is built, so
     * building one has a side effect.
     */
    init {
        coroutineScope.launch {
            conversationRepository.collectConversations(this@GrokConversationRepoImpl)
        }
    }

    suspend fun listResponses(conversationId: String): Any {
        return invokeGrpcCall(
            grpcService.chatClient(),
            callOptions,
            logger,
            "list_responses",
            FetchResponsesContinuation(conversationId)
        ).mapResult(MapResponsesToConversationContinuation(this, conversationId))
    }

    fun getModelName(): String {
        // Falls back to the default model while the selector state is not a success, then to
        // "grok-3" when that model has no normal identifier.
        val modelName = ((settings.uiState.value as? ApiSuccess<ModelSelectorState>)?.data?.selectedModel ?: DefaultModel.value)
            .modelId.ifEmpty { null } ?: "grok-3"
        AppLogger.log("GrokConversationRepoImpl.getModelName: $modelName")
        return modelName
    }

    suspend fun shareConversation(conversationId: String, responseId: String): Any? {
        // Reuse a share link stored earlier for this conversation and response
        val cachedShareId = dataStore.loadShareLink(conversationId, responseId)
        // A cached id returns early wrapped in ApiSuccess, so callers see the same shape as a
        // fresh server response.
        if (cachedShareId != null) {
            return ApiSuccess(ShareConversationResponse(share_link_id = cachedShareId))
        }

        // On success the new link id is saved under the conversation and response pair, so later
        // calls for that pair skip the network.
        return invokeGrpcCall(
            grpcService.chatClient(),
            callOptions,
            logger,
            "share_conversation",
            ShareConversationCoroutine(conversationId, responseId)
        ).mapSuspend(ShareLinkSaveCoroutine(this, conversationId, responseId))
    }

    /** The streamed answer to a message in a new conversation, each chunk as ApiSuccess and an error as a last ApiFailure. */
    @Suppress("UNCHECKED_CAST")
    fun getChatFlow(client: ChatClient, name: String, request: CreateConversationAndRespondRequest): Flow<ApiResult<CreateConversationAndRespondResponseChunk>> =
        streamingCall(client, callOptions, coroutineScope, logger, name, request,
            CreateConversationSuspend(2, null) as suspend ChatClient.() -> GrpcStreamingCall<CreateConversationAndRespondRequest, CreateConversationAndRespondResponseChunk>)

    /** The streamed answer to a follow-up in an existing conversation. */
    @Suppress("UNCHECKED_CAST")
    fun getChatFlow(client: ChatClient, name: String, request: AddResponseRequest): Flow<ApiResult<AddResponseResponse>> =
        streamingCall(client, callOptions, coroutineScope, logger, name, request,
            AddResponseSuspend(2, null) as suspend ChatClient.() -> GrpcStreamingCall<AddResponseRequest, AddResponseResponse>)
}
