package app.chat4

import model.GrokMedia as FileAttachment
import model.LocalContentUri
import app.chat.GrokConversationRepoImpl
import app.grok.error.GrokErrorMapper as ExceptionMessageUtil
import app.grok.error.GrokErrorMapper.Companion.isNetworkError
import analytics.VoiceModeEvent as AnalyticsEvent
import analytics.AnalyticsTracker
import analytics.GrokConfig
import app.grok2.ModelSelectorController as RetryPolicy
import javax.inject.Provider as InstanceSupplier
import app.lifecycle.Clearable
import logging.AppLogger
import app.chat.GrokConversationRepoImpl as ConversationRepository
import api.ApiFailure
import api.ApiResult
import api.ApiSuccess
import app.chat4.ChatUIItem as MessageItem
import app.chat4.GrokConversationState as UiState2
import app.ui.search.AttachmentRegistry
import app.ui.search.UploadController
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondResponseChunk
import pellevo.Response
import pellevo.ResponseStep
import java.net.URLDecoder
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Controller for an individual chat conversation.
 * Handles sending messages, streaming responses, and observing state.
 */
class GrokChatController(
    val context: GrokConversationRepoImpl,
    private val fileRegistry: AttachmentRegistry,
    val attachmentService: UploadController,
    val analytics: AnalyticsTracker,
    val exceptionMessageUtil: InstanceSupplier<ExceptionMessageUtil>,
    val config: ChatRouteHolder,
    val conversationRepository: ConversationRepository,
    val analyticsSession: GrokConfig,
    private val retryPolicy: RetryPolicy,
    scope: CoroutineContext
) : Clearable {
    /**
     * Every coroutine the controller starts runs in this scope, including stream jobs, the
     * audio-route collector and observeState's sharing. The scope is built from the injected
     * context, and onCleared cancels it, so anything launched through it afterwards starts already
     * cancelled.
     */
    val scope = CoroutineScope(scope)

    // ========================================================================
    // State
    // ========================================================================

    private val _uiState = MutableStateFlow(UiState2(messages = persistentListOf(), conversationId = null))
    val uiState: MutableStateFlow<UiState2> = _uiState

    /**
     * A buffered channel for one-off events. receiveAsFlow hands each event to only one collector,
     * unlike the state flow, which every collector sees.
     */
    val _events = Channel<ChatEvent>(Channel.BUFFERED)
    val events: Flow<ChatEvent> = _events.receiveAsFlow()

    /**
     * The job for the current stream or reload. sendMessage, regenerateResponse, resetChat,
     * stopResponse and flushPendingImages all cancel it, and sendMessage does so before replacing
     * it. reloadConversation replaces it without cancelling it.
     */
    private var streamJob: Job? = null

    /**
     * Holds the search steps and web and X results gathered for the response being streamed.
     * sendMessage and resetChat reset it to empty. It is passed into the message transforms, so
     * each agent update sees every result collected so far.
     */
    var searchState = ResponseSearchState()

    // Streaming image state
    private var isImageResponse = false
    /**
     * Set when a moderated image chunk arrives. flushPendingImages then marks the last message as
     * a moderated image exactly once and clears the flag again.
     */
    private var pendingImageRefresh = false
    /**
     * Progress entries for the images of the current response, matched by requestId. After
     * finalizing, they are written into the last message through withImage, and then this cache is
     * cleared.
     */
    private var images = mutableListOf<ImageGenerationData>()
    /**
     * The placeholder count and aspect ratio keep the values from the latest chunk that carries
     * them. For example, width 1024 and height 768 give 1.333, the same as the 4/3 default.
     */
    var imageAttachmentCount = 1
    var imageAspectRatio = 4f / 3f

    init {
        // The logged id is always null here, because the state was created a moment earlier with
        // no conversation id.
        AppLogger.log("GrokChatController init ${_uiState.value.conversationId}")
        // The collection runs in the controller's scope, so it stays active until onCleared
        // cancels that scope.
        VoiceModePresetManager.audioRouteFlow
            .onEach { }
            .launchIn(this.scope)
    }

    override fun onCleared() {
        // Cancelling the scope also ends streamJob and any sharing started by observeState, since
        // both were launched in it.
        scope.cancel()
    }

    // ========================================================================
    // Actions
    // ========================================================================

    fun resetChat() {
        // Clears the messages, the conversation id and the parent response id, and returns to
        // idle. isThinking and isDeepSearch are left as they were, because copy keeps every field
        // not listed.
        _uiState.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = null,
                previousResponseId = null,
                isStreaming = false,
                followUpSuggestions = persistentListOf(),
                isLoadingConversation = false,
            )
        }
        // Cancelling stops further chunks from the old stream. The search and image state below
        // are reset so the next response starts with no steps, results or pending images.
        streamJob?.cancel()
        searchState = ResponseSearchState()

        images.clear()
        isImageResponse = false
        pendingImageRefresh = false
    }

    /** Stops the response being streamed; what arrived so far stays in the list. */
    fun stopResponse() {
        // Coroutine cancellation is cooperative, so the job stops at its next suspension point.
        // isStreaming is lowered here directly rather than waiting for the job.
        streamJob?.cancel()
        _uiState.update { it.copy(isStreaming = false) }
    }

    fun loadConversation(conversationId: String) {
        AppLogger.debug("Load conversation: $conversationId")
        // Empties the list and sets loading before fetching, so the UI shows the new id in a
        // loading state instead of the previous conversation's messages.
        _uiState.update {
            it.copy(
                messages = persistentListOf(),
                conversationId = conversationId,
                followUpSuggestions = persistentListOf(),
                isLoadingConversation = true
            )
        }
        // If a stream is still active and streaming, reloadConversation returns at once and no
        // fetch starts for this id.
        reloadConversation(conversationId)
    }

    fun reloadConversation(conversationId: String) {
        // A reload never interrupts a live stream. Both conditions must hold to return early, so a
        // finished job, or one left with isStreaming false, lets the reload go ahead and replace
        // it.
        if (streamJob?.isActive == true && _uiState.value.isStreaming) return
        AppLogger.debug("Reload conversation: $conversationId")

        // ReloadConversationLambda is invoked with the launched coroutine's own scope. The
        // resulting job is stored, so a later send or stop cancels it.
        streamJob = scope.launch {
            ReloadConversationLambda(this@GrokChatController, conversationId)(this)
        }
    }

    fun regenerateResponse(previousResponseId: String) {
        // Rewinds the list to the item whose user message id matches previousResponseId and strips
        // that item's answer. It then streams a new answer under the same parent with an empty
        // query.
        streamJob?.cancel()

        // Keep the messages up to the regenerated one and clear its answer
        val currentMessages = _uiState.value.messages
        // When no item matches, indexOfFirst gives -1, and dropLast then removes every item, which
        // leaves an empty list.
        val truncateIndex = currentMessages.indexOfFirst { it.userMessage.id == previousResponseId }

        // Keeps the items up to and including the match. With 5 items and a match at index 2,
        // dropLast(5 - 3) drops 2 items and leaves 3.
        var messages: ImmutableList<MessageItem> =
            currentMessages.dropLast(currentMessages.size - (truncateIndex + 1)).toPersistentList()
        val last = messages.lastOrNull()
        if (last != null) {
            // The kept item loses its agent answer, error and moderated image but keeps its user
            // message and stableKey, so the same row receives the new answer.
            messages = (messages.dropLast(1) + last.copy(agentMessage = null, errorContent = null, moderatedImage = null))
                .toPersistentList()
        }
        _uiState.update {
            it.copy(messages = messages, isStreaming = true, isLoadingConversation = true)
        }

        // sendMessage marks streaming and loading again and also tracks its own message-sent event
        // after this one.
        analytics.trackEvent(AnalyticsEvent.CHAT_REGENERATE_PRESSED)

        // With an empty query and no attachments, fallbackQuery returns the empty string
        // unchanged, so the request carries no text of its own.
        sendMessage("", previousResponseId, emptySet())
    }

    /**
     * Drops the last message and sends the given user message again.
     */
    fun retryMessage(userMessage: UserMessage) {
        // Removes the last item before resending. The parent is the current previousResponseId,
        // which changes only when a chunk's model response carries an id.
        _uiState.value = _uiState.value.copy(messages = _uiState.value.messages.dropLast(1).toPersistentList())
        sendMessage(userMessage.message, _uiState.value.previousResponseId, userMessage.fileAttachments.toSet())
    }

    /**
     * Order of work: analytics, a fresh search state, cancel the old stream, mark streaming, build
     * the placeholder and launch SendMessageAction. That action gets the placeholder, the local
     * assets, the raw query and the parent.
     */
    fun sendMessage(query: String, parentUuid: String?, fileAttachments: Set<FileAttachment>) {
        // The tracked text is the raw query, even when fallbackQuery substitutes a prompt below.
        analytics.trackEvent(
            AnalyticsEvent.CHAT_MESSAGE_SENT, mapOf(
                "text" to query,
                "conversationId" to (uiState.value.conversationId ?: ""),
                "isDeepSearch" to uiState.value.isDeepSearch.toString(),
                "isThink" to uiState.value.isThinking.toString()
            )
        )
        searchState = ResponseSearchState()

        // Stops the previous stream before a new one starts, so chunks from two responses do not
        // interleave in the state.
        streamJob?.cancel()
        _uiState.update {
            it.copy(
                isStreaming = true,
                followUpSuggestions = persistentListOf(),
                isLoadingConversation = true,
            )
        }

        val assets = fileAttachments.mapNotNull { f ->
            val uriStr = f.localContentUri?.uriString ?: if (f.url.startsWith("content://")) f.url else null
            uriStr?.let { LocalContentUri(it) }
        }.toSet()

        // A blank query with at least one asset becomes the fixed prompt. For example, "" plus one
        // image gives the prompt, while "" with no assets stays "".
        val fallbackMessage = fallbackQuery(query, assets)
        // Placeholder for the user's message until the server answers
        val response = Response(message = fallbackMessage, file_attachments = assets.map { it.uriString })
        val optimisticResponse = AddResponseResponse(response)

        // SendMessageAction runs inside the stored job, so stopResponse or the next send cancels
        // it.
        streamJob = scope.launch {
            SendMessageAction(this@GrokChatController, optimisticResponse, assets, query, parentUuid).run()
        }
    }

    fun flushPendingImages() {
        // Ends the current response at once: cancels the stream, clears the streaming and loading
        // flags, finalizes cached images, applies a pending moderation mark and leaves image mode.
        // applyImageResponse calls it when a moderated chunk arrives.
        streamJob?.cancel()
        _uiState.update {
            it.copy(
                isStreaming = false,
                isLoadingConversation = false
            )
        }

        if (images.isNotEmpty()) {
            // Marks every cached entry final so the UI stops showing progress. The finalized list
            // goes into the last message, and the cache is then emptied.
            val data = images.map { it.copy(isFinal = true) }
            images = data.toMutableList()
            _uiState.update { state -> state.copy(messages = updateLastItem(state.messages) { m -> m.withImage(images) }) }
            images.clear()
        }
        // The flag is cleared before the update, so the moderated mark is applied only once per
        // moderation.
        if (pendingImageRefresh) {
            pendingImageRefresh = false
            _uiState.update { state -> state.copy(messages = updateLastItem(state.messages) { m -> m.withModeratedImage() }) }
        }
        isImageResponse = false
    }

    fun setSearchOptions(think: Boolean, deepSearch: Boolean) {
        // sendMessage reads these flags when it reports the message-sent event.
        _uiState.update { it.copy(isThinking = think, isDeepSearch = deepSearch) }
    }

    fun updateMessageEdited(msg: MessageItem, isEdit: Boolean) {
        _uiState.update { currentState ->
            val items = currentState.messages.map {
                // Only the item with the matching stableKey gets selected set to isEdit, and every
                // other item is returned unchanged. Passing false clears that item's selection.
                if (it.stableKey == msg.stableKey) {
                    it.copy(
                        userMessage = it.userMessage.copy(
                            selected = isEdit
                        )
                    )
                } else {
                    it
                }
            }
            currentState.copy(
                messages = items.toPersistentList(),
            )
        }
    }

    /**
     * Applies one stream chunk to the messages inside a single state update. Image chunks go to
     * the image branch. Otherwise, while image mode is on, chunks go to applyImageResponse. In the
     * text path, the first matching case of the else-if chain wins: user echo, agent step, UI
     * layout, token or model response.
     */
    fun handleResponse(response: AddResponseResponse) {
        // Query action types that count as image generation.
        val imageActions = setOf("aurora", "flux")
        val suggs = response.follow_up_suggestions?.suggestions

        _uiState.update { oldState ->
            var finalMsgList = oldState.messages
            var loadingDone = false
            val queryAction = response.query_action
            // For example, type "flux" with no attachment info counts as an image, a null type
            // with a count of 2 counts as an image, and a count of 0 leaves the decision to the
            // type alone.
            val imageResult = queryAction?.type in imageActions || (response.image_attachment_info?.image_attachment_count ?: 0) > 0
            val width = response.image_dimensions?.width
            val height = response.image_dimensions?.height
            if (width != null && height != null) {
                // Float division, so width 1920 and height 1080 give 1.777.
                imageAspectRatio = width.toFloat() / height
            }
            // Keeps the previous count when the chunk has no attachment info.
            imageAttachmentCount = response.image_attachment_info?.image_attachment_count ?: imageAttachmentCount

            // Image Generation Flow
            if (imageResult) {
                isImageResponse = true

                // Image chunks end the loading state. The flag is applied to isLoadingConversation
                // when the new state is built below.
                loadingDone = true

                // A chunk with streaming image data or a model response updates the images.
                // Otherwise the chunk only announces an image, and placeholders go into the last
                // item unless it already shows an image response, so repeated announcements do not
                // reset it.
                finalMsgList =
                    if (response.streaming_image_generation_response != null || response.model_response != null) {
                        applyImageResponse(finalMsgList, response)
                    } else {
                        val currentResp = finalMsgList.lastOrNull()
                        if (currentResp?.agentMessage?.responseType != ResponseType.IMAGE_RESPONSE) {
                            updateLastItem(finalMsgList) { m ->
                                m.withImagePlaceholder(imageAttachmentCount, imageAspectRatio)
                            }
                        } else {
                            finalMsgList
                        }
                    }
            }
            // Standard Text/DeepSearch Flow
            else {
                // In image mode, applyImageResponse acts only on image data or a model response.
                // Any other chunk comes back with the list unchanged.
                if (isImageResponse) {
                    // The image is still pending, so later chunks belong to it
                    finalMsgList = applyImageResponse(finalMsgList, response)
                } else {
                    val webResults = response.web_search_results?.results ?: emptyList()
                    val xSearchResults = response.x_search_results?.results ?: emptyList()

                    // Agent messages / thinking steps
                    if (response.message_step_id != null && response.message_tag != "assistant") {
                        val tokens = if (response.token != null) listOf(response.token!!) else emptyList()
                        val tags = if (response.message_tag != null) listOf(response.message_tag!!) else emptyList()

                        val step = ResponseStep(tokens, tags, webResults, emptyList(), xSearchResults)
                        searchState = searchState.copy(steps = searchState.steps + step)
                    }
                    // Sources found: attach them to the last decision step
                    else if (searchState.steps.isNotEmpty() && (webResults.isNotEmpty() || xSearchResults.isNotEmpty())) {
                        val existing = searchState.steps.lastOrNull { it.tags.contains("decision") }
                        val updated = existing?.copy(web_search_results = webResults, xposts = xSearchResults)
                        if (updated != null) {
                            searchState = searchState.copy(steps = searchState.steps.map { if (it === existing) updated else it })
                        }
                    }

                    // Update Search Results
                    searchState = searchState.copy(
                        webSearchResults = webResults + searchState.webSearchResults,
                        xSearchResults = xSearchResults + searchState.xSearchResults
                    )

                    if (response.user_response != null) {
                        val userResponse = response.user_response!!
                        // Maps server file ids back to displayable URLs. Content URIs stay as they
                        // are. Otherwise a local URI from the registry is preferred, then an asset
                        // URL built from the registry metadata, and unknown ids pass through
                        // unchanged.
                        val attachmentUrls = userResponse.file_attachments.map { attachment ->
                            var url = attachment
                            if (!url.startsWith("content://")) {
                                if (fileRegistry.localUriByFileId[url] != null) {
                                    url = fileRegistry.localUriByFileId[url]!!
                                } else if (fileRegistry.metadataByFileId[url] != null) {
                                    url = "https://assets.example/" + fileRegistry.metadataByFileId[url]!!.file_uri
                                }
                            }
                            url
                        }
                        val lastItem = finalMsgList.lastOrNull()
                        val lastUserMessage = lastItem?.userMessage
                        val lastUrls = lastUserMessage?.fileAttachments?.map { it.url }
                        // If the last item has no user message, lastUrls is null, so this is
                        // false.
                        val sameAttachments = lastUrls == attachmentUrls
                        // The server echoes the message that is already shown last
                        val isSameMessage = if (lastUserMessage?.id == userResponse.response_id) {
                            true
                        } else {
                            lastUserMessage?.message == userResponse.message && sameAttachments &&
                                lastItem?.agentMessage?.id == null
                        }
                        // Reusing the last stableKey keeps the row's identity. A new message gets
                        // a random key, and that key is also stamped on each attachment's
                        // itemStableKey.
                        val messageId = if (!isSameMessage) {
                            UUID.randomUUID().toString()
                        } else {
                            finalMsgList.lastOrNull()?.stableKey ?: UUID.randomUUID().toString()
                        }
                        val userMessage = UserMessage(
                            id = userResponse.response_id,
                            parentResponseId = userResponse.parent_response_id,
                            message = userResponse.message,
                            fileAttachments = attachmentUrls.map { FileAttachment(url = it, itemStableKey = messageId) }
                        )
                        // A chunk whose response id and message are both blank leaves the list
                        // unchanged.
                        if (!userResponse.response_id.isBlank() || !userResponse.message.isBlank()) {
                            finalMsgList = if (isSameMessage) {
                                updateLastItem(finalMsgList) { m -> m.copy(userMessage = userMessage) }
                            } else {
                                (finalMsgList + MessageItem(stableKey = messageId, userMessage = userMessage)).toPersistentList()
                            }
                        }
                    } else if (response.message_step_id != null) {
                        // The transform gets the current agent message and a searchState that
                        // already includes this chunk's step and results.
                        val agentMessage = finalMsgList.lastOrNull()?.agentMessage
                        finalMsgList = updateLastItem(finalMsgList) { m ->
                            m.withAgentStep(response, agentMessage, searchState)
                        }
                    } else if (response.ui_layout != null) {
                        val agentMessage = finalMsgList.lastOrNull()?.agentMessage
                        finalMsgList = updateLastItem(finalMsgList) { m ->
                            m.withUiLayout(agentMessage, response, searchState)
                        }
                    } else if (response.token != null) {
                        val token = response.token!!
                        if (!token.isBlank()) {
                            _uiState.value = _uiState.value.copy(isLoadingConversation = false)
                        }
                        // Soft-stop tokens carry the server's response id. All other tokens share
                        // a fixed local id.
                        val agentMessageId =
                            if (response.is_soft_stop) response.response_id else "local_default_agent_message_id"
                        val isThinking = response.is_thinking
                        finalMsgList = updateLastItem(finalMsgList) { m ->
                            m.appendToken(isThinking, token, agentMessageId, searchState)
                        }
                    } else if (response.model_response != null) {
                        // A model response ends a text answer. Completion is tracked for the
                        // current conversation, and the last item is completed with the gathered
                        // search state.
                        val modelResponse = response.model_response!!
                        _uiState.update { it.copy(isLoadingConversation = false) }
                        analytics.trackEvent(
                            AnalyticsEvent.CHAT_MESSAGE_COMPLETE,
                            mapOf("conversationId" to (uiState.value.conversationId ?: ""))
                        )
                        finalMsgList = updateLastItem(finalMsgList) { m -> m.complete(modelResponse, searchState) }
                    }
                }
            }

            // Suggestions are replaced only when the chunk carries a non-empty list. loadingDone
            // is true only in the image branch, so other chunks keep the loading flag as it was.
            oldState.copy(
                messages = finalMsgList,
                followUpSuggestions = if (suggs.isNullOrEmpty()) oldState.followUpSuggestions else suggs.toPersistentList(),
                isLoadingConversation = if (loadingDone) false else oldState.isLoadingConversation,
            )
        }
    }

    /**
     * Each call builds a new StateFlow. With Lazily, sharing starts at the first subscriber and
     * lasts until the scope is cancelled. The value is null until the first list arrives.
     */
    fun observeState(): StateFlow<ImmutableList<MessageItem>?> =
        uiState.map { it.messages }.stateIn(scope, SharingStarted.Lazily, null)

    /**
     * Handles a result from the response stream.
     *
     * Successful chunks update the conversation and response ids and are applied to the messages.
     * Failures are tracked; moderated content finalizes the pending images, anything else
     * turns the last message into an error.
     */
    suspend fun handleStreamEvent(event: ApiResult<*>) {
        // Failures end the stream. Successes record the conversation and response ids first, then
        // apply the chunk, so handleResponse and its analytics see the updated ids.
        when (event) {
            is ApiFailure -> {
                // Uses the throwable's message, then the failure's own message, then the empty
                // string.
                val errorText = event.throwable.message ?: event.message ?: ""
                // Undoes URL encoding, so %20 and + both become spaces. Malformed escapes throw
                // IllegalArgumentException, and the raw text is kept instead.
                val decodedError = try {
                    URLDecoder.decode(errorText, "UTF-8")
                } catch (e: IllegalArgumentException) {
                    errorText
                }
                analytics.trackEvent(
                    AnalyticsEvent.CHAT_MESSAGE_ERROR, mapOf(
                        "error" to decodedError,
                        "conversationID" to (_uiState.value.conversationId ?: "")
                    )
                )
                // Moderation is detected only from the throwable's message, ignoring case. The
                // images are finalized and streaming stops, but no error is shown and the loading
                // flag is left unchanged.
                if ((event.throwable.message ?: "").contains("Content Moderated", ignoreCase = true)) {
                    images = images.map { it.copy(isFinal = true) }.toMutableList()
                    _uiState.update { state ->
                        state.copy(messages = updateLastItem(state.messages) { m -> m.withImage(images) })
                    }
                    images.clear()
                    _uiState.update { it.copy(isStreaming = false) }
                    return
                }
                // The error text comes from the mapper, and only network errors are marked as
                // retryable on the message.
                val errorMessage = exceptionMessageUtil.get().getErrorMessage(event.throwable)
                val canRetry = event.throwable.isNetworkError()
                val messages = updateLastItem(_uiState.value.messages) { m ->
                    m.withError(event, canRetry, errorMessage)
                }
                _uiState.value = _uiState.value.copy(
                    messages = messages,
                    isStreaming = false,
                    isLoadingConversation = false
                )
            }

            is ApiSuccess -> {
                val data = event.value
                // Only this chunk type carries a conversation. Its id is stored before the
                // response is applied.
                if (data is CreateConversationAndRespondResponseChunk) {
                    val conversation = data.conversation
                    if (conversation != null) {
                        _uiState.update {
                            it.copy(
                                conversationId = conversation.conversation_id,
                            )
                        }
                        AppLogger.log("Conversation ID: ${conversation.conversation_id}")
                    }
                    // Capture Response ID if present
                    val resId = data.response?.model_response?.response_id
                    if (resId != null) {
                        _uiState.update {
                            it.copy(
                                previousResponseId = resId,
                            )
                        }
                        AppLogger.log("Response ID: $resId")
                    }
                    val chunkResponse = data.response
                    if (chunkResponse != null) {
                        handleResponse(chunkResponse)
                    }
                } else if (data is AddResponseResponse) {
                    val resId = data.model_response?.response_id
                    if (resId != null) {
                        _uiState.update {
                            it.copy(
                                previousResponseId = resId,
                            )
                        }
                        AppLogger.log("Response ID: $resId")
                    }
                    handleResponse(data)
                }
            }
        }
    }

    fun fallbackQuery(
        query: String,
        assets: Set<LocalContentUri>
    ): String = if (query.isBlank() && assets.isNotEmpty()) {
        "What's this"
    } else query

    /**
     * Replaces the last message with the transformed one; an empty list is returned unchanged.
     */
    fun updateLastItem(
        messages: ImmutableList<MessageItem>,
        transform: (MessageItem) -> MessageItem
    ): ImmutableList<MessageItem> {
        // For example, [A, B, C] becomes [A, B, t(C)]. A new persistent list is returned on each
        // call.
        val last = messages.lastOrNull() ?: return messages
        return (messages.dropLast(1) + transform(last)).toPersistentList()
    }

    /**
     * Helper to update or persist images in the current stream.
     */
    private fun applyImageResponse(
        existingMessages: ImmutableList<MessageItem>,
        response: AddResponseResponse
    ): ImmutableList<MessageItem> {
        // Streaming image data updates the cached entries and the last message. Without it, only a
        // model response matters: it finalizes the cache and ends image mode.
        val img = response.streaming_image_generation_response

        if (img != null) {
            // Progress is clamped to 0..100. For example, 150 becomes 100, giving 1.0 and marking
            // the image final. A null or negative value gives 0.
            val rawP = img.progress ?: 0
            val p = rawP.coerceIn(0, 100)
            val progress = p / 100f
            val isFinal = p == 100

            val isMod = img.moderated == true

            var imageUrl = ""
            // Moderated chunks keep the URL empty. Otherwise the asset path is appended to a fixed
            // host prefix.
            if (!isMod && !img.image_url.isBlank()) {
                val assetUrl = img.image_url
                if (!assetUrl.isBlank()) {
                    imageUrl = "https://assets.example/" + assetUrl
                }
            }

            val currentList = images.toMutableList()
            // Entries are matched by the chunk's image id. A new id appends an entry, and a known
            // id updates that entry in place.
            val index = currentList.indexOfFirst { it.requestId == img.image_id }
            // A new entry needs the last message's key. With an empty message list, the chunk adds
            // nothing.
            val statusId = existingMessages.lastOrNull()?.stableKey

            if (index >= 0) {
                // Update existing
                val existingObj = currentList[index]

                // A final image is not updated any more
                if (!existingObj.isFinal) {
                    val prevMedia = existingObj.media

                    // A moderated update keeps the last URL and coverage shown and marks the entry
                    // final.
                    if (isMod) {
                        // Keep the last image that was shown
                        val prevUrl = existingObj.imageUrl
                        currentList[index] = existingObj.copy(
                            media = prevMedia?.copy(url = prevUrl),
                            imageUrl = prevUrl,
                            coverage = existingObj.coverage,
                            isFinal = true,
                            previousImageGenerationData = existingObj
                        )
                    } else {
                        // Normal Update (Streaming)
                        currentList[index] = existingObj.copy(
                            media = prevMedia?.copy(url = imageUrl),
                            imageUrl = imageUrl,
                            coverage = progress,
                            isFinal = isFinal,
                            previousImageGenerationData = existingObj
                        )
                    }
                }
            } else if (statusId != null) {
                // Create new
                if (isMod) {
                    // A moderated first chunk adds a final entry with an empty URL and zero
                    // coverage.
                    currentList.add(
                        ImageGenerationData(
                            media = FileAttachment(url = imageUrl, itemStableKey = statusId),
                            requestId = img.image_id,
                            imageUrl = "",
                            coverage = 0f,
                            isFinal = true,
                            previousImageGenerationData = null
                        )
                    )
                } else {
                    currentList.add(
                        ImageGenerationData(
                            media = FileAttachment(url = imageUrl, itemStableKey = statusId),
                            requestId = img.image_id,
                            imageUrl = imageUrl,
                            coverage = progress,
                            isFinal = isFinal,
                            previousImageGenerationData = null
                        )
                    )
                }
            }
            // Update Image Cache
            images = currentList
            // Moderation ends the whole response through flushPendingImages, which also applies
            // the moderated mark to the last message.
            if (isMod) {
                pendingImageRefresh = true
                flushPendingImages()
            }

            // Return updated message list
            return updateLastItem(existingMessages) { m ->
                m.withImage(if (isMod) currentList.map { it.copy(isFinal = true) }.toMutableList() else currentList)
            }
        }

        var currentList = existingMessages
        val modelResponse = response.model_response
        if (modelResponse != null) {
            val convoId = _uiState.value.conversationId ?: ""
            analytics.trackEvent(AnalyticsEvent.CHAT_IMAGE_GENERATED, mapOf("conversationId" to convoId))
            // Leaving image mode sends later chunks to the text path. This happens even when the
            // cache is empty and the list comes back unchanged.
            isImageResponse = false
            // Final update to ensure final image URLs are applied
            if (images.isNotEmpty()) {
                // Cached images are finalized into the last item and the cache is cleared. The
                // agent answer is applied only if that item already has an agent message.
                val rebuilt = images.map { item ->
                    item.copy(
                        isFinal = true
                    )
                }
                images = rebuilt.toMutableList()
                currentList = updateLastItem(existingMessages) { m -> m.withImage(images) }
                images.clear()
                val agentMessage = currentList.lastOrNull()?.agentMessage
                if (agentMessage != null) {
                    currentList = updateLastItem(currentList) { m -> m.withAgentResponse(agentMessage, modelResponse) }
                }
            }
        }
        return currentList
    }
}
