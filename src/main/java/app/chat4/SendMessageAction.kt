/*
 * Sends one chat message and streams the reply into the controller's UI state. It logs an event,
 * hands the supplied response to handleStreamEvent at once, then waits for the attachment uploads.
 * If every attachment got a file id, it streams either a create-conversation or an add-response
 * request, feeding each chunk and any error to handleStreamEvent, and then clears isStreaming.
 * Otherwise it marks the last message with the upload error, clears isThinking and drops pending
 * image requests.
 */
package app.chat4

import model.GrokConversationId as ConversationId
import api.ApiFailure
import api.ApiSuccess as Success
import model.LocalContentUri
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import com.statsig.androidsdk.Statsig
import app.grok.error.GrokErrorMapper.Companion.isNetworkError
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.onStart

class SendMessageAction(
    private val viewModel: GrokChatController,
    private val response: AddResponseResponse,
    private val attachments: Set<LocalContentUri>,
    private val message: String,
    private val parentResponseId: String?
) {
    suspend fun run() {
        // Starts true; only a non-network upload error below sets it to false, so a missing error
        // or a network error keeps the message retryable.
        var retryable = true
        Statsig.logEvent("chat_message_sent")
        val currentState = viewModel.uiState.value
        val id = currentState.conversationId
        // No conversation id, or an empty message list, means a new conversation. In that case the
        // response is wrapped as a creation chunk so the handler gets the same type the create
        // stream delivers.
        if (id.isNullOrBlank() || currentState.messages.isEmpty()) {
            viewModel.handleStreamEvent(Success(CreateConversationAndRespondResponseChunk(response)))
        } else {
            viewModel.handleStreamEvent(Success(response))
        }
        // Suspends until every upload in the set has resolved, either with metadata or with an
        // error.
        val resolvedAttachments = viewModel.attachmentService.awaitAllUploadsComplete(attachments)
        // Attachments without a metadata id are dropped here, so with 3 attachments and 2 ids the
        // size check fails and the error path runs.
        val uploadedFileIds = resolvedAttachments.mapNotNull { it.fileMetadata?.file_metadata_id }
        if (uploadedFileIds.size == attachments.size) {
            val repository = viewModel.conversationRepository
            // Reads messages from uiState again instead of reusing currentState, after the
            // handleStreamEvent call above.
            val chatFlow = if (id.isNullOrBlank() || viewModel.uiState.value.messages.isEmpty()) {
                val fallbackQuery = viewModel.fallbackQuery(message, attachments)
                val currentState2 = viewModel.uiState.value
                val client = repository.grpcService.channel()
                // Deep search sends the type name "default"; otherwise the type name is empty.
                val typeName = if (currentState2.isDeepSearch) "default" else ""
                val modelName = repository.getModelName()
                // Through onStart, the supplied response is the first item of the flow, before any
                // server chunk.
                repository.getChatFlow(
                    client,
                    "create_conversation_and_respond", CreateConversationAndRespondRequest(
                        "",
                        false,
                        modelName,
                        fallbackQuery,
                        uploadedFileIds,
                        emptyList(),
                        false,
                        true,
                        false,
                        false,
                        true,
                        4,
                        false,
                        null,
                        false,
                        false,
                        "",
                        "",
                        typeName,
                        null,
                        currentState2.isThinking
                    )
                ).onStart { ConversationChunkEmitter(response).emit(this) }
            } else {
                // The parent id comes from the constructor, then the state's previous response id,
                // and is an empty string if both are null.
                val string = parentResponseId ?: viewModel.uiState.value.previousResponseId ?: ""
                val fallbackQuery = viewModel.fallbackQuery(message, attachments)
                val currentState2 = viewModel.uiState.value
                // Evicts this conversation's cached entry before requesting the new response.
                repository.conversationCache.remove(ConversationId(id))
                val client = repository.grpcService.channel()
                val typeName = if (currentState2.isDeepSearch) "default" else ""
                val modelName = repository.getModelName()
                repository.getChatFlow(
                    client,
                    "add_response", AddResponseRequest(
                        id,
                        fallbackQuery,
                        modelName,
                        string,
                        false,
                        true,
                        emptyList(),
                        false,
                        false,
                        uploadedFileIds,
                        true,
                        4,
                        false,
                        null,
                        false,
                        false,
                        "",
                        "",
                        typeName,
                        null,
                        currentState2.isThinking
                    )
                ).onStart { AddResponseEmitter(response).emit(this) }
            }
            // Stream errors go to handleStreamEvent as a failure, so collection ends without rethrowing.
            chatFlow
                .catch { viewModel.handleStreamEvent(ApiFailure(it.message, it)) }
                .collect { viewModel.handleStreamEvent(it) }
            // The answer has ended, so the user can send again.
            viewModel.uiState.update { it.copy(isStreaming = false) }
            return
        }
        // The first attachment with an upload error supplies the error. This can be null when ids
        // are missing but no error was recorded.
        val firstOrNull = resolvedAttachments.firstOrNull { it.uploadError != null }
        val uploadError: Throwable? = firstOrNull?.uploadError
        val describe: String? = uploadError?.let { viewModel.exceptionMessageUtil.get().getErrorMessage(it) }
        // A null error or a network error leaves retryable true.
        if (uploadError != null && !uploadError.isNetworkError()) {
            retryable = false
        }
        // Only the last item is replaced, carrying the error, its retryable flag and the mapped
        // message.
        val updatedMessages = viewModel.updateLastItem(viewModel.uiState.value.messages) {
            viewModel.withUploadError(it, uploadError, retryable, describe)
        }
        // Retries the compare-and-set until it succeeds. On success it also stops the thinking
        // indicator and empties pending image requests.
        while (true) {
            val uiState = viewModel.uiState
            val value = uiState.value
            val newState = value.copy(
                messages = updatedMessages,
                isThinking = false,
                pendingImageRequest = persistentListOf()
            )
            if (uiState.compareAndSet(value, newState)) break
        }
    }
}
