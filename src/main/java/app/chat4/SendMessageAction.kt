package app.chat4

import app.conversation.ConversationId
import app.result.Success
import app.ui.search.InputAttachmentState
import pellevo.AddResponseRequest
import pellevo.AddResponseResponse
import pellevo.CreateConversationAndRespondRequest
import pellevo.CreateConversationAndRespondResponseChunk
import com.statsig.androidsdk.Statsig
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class SendMessageAction(
    private val viewModel: GrokChatController,
    private val response: AddResponseResponse,
    private val attachments: Set<InputAttachmentState>,
    private val message: String,
    private val parentResponseId: String?
) {
    /**
     * Shows the message locally first, then sends it only if every attachment uploaded, otherwise
     * marks the last item with the upload error.
     */
    suspend fun run() {
        var retryable = true
        Statsig.logEvent("chat_message_sent")
        val currentState = viewModel.uiState.value
        val id = currentState.conversationId
        // No conversation id or no messages means a new conversation, so the optimistic event uses
        // the create-conversation chunk type.
        if (id.isNullOrBlank() || currentState.messages.isEmpty()) {
            viewModel.handleStreamEvent(Success(CreateConversationAndRespondResponseChunk(response)))
        } else {
            viewModel.handleStreamEvent(Success(response))
        }
        // Suspends until every upload finishes; each result carries either file metadata or an
        // upload error.
        val resolvedAttachments = viewModel.attachmentService.awaitAllUploadsComplete(attachments)
        val uploadedFileIds = resolvedAttachments.mapNotNull { it.fileMetadata?.file_metadata_id }
        // Sending requires every attachment to have a file id; with three attachments and two ids
        // the error branch runs instead.
        if (uploadedFileIds.size == attachments.size) {
            val repository = viewModel.conversationRepository
            // The state is read again because it may have changed during the upload wait.
            val chatFlow = if (id.isNullOrBlank() || viewModel.uiState.value.messages.isEmpty()) {
                val fallbackQuery = viewModel.fallbackQuery(message, attachments)
                val currentState2 = viewModel.uiState.value
                val client = repository.grpcService.channel()
                val typeName = if (currentState2.isGrokVibrationEnabled) "default" else ""
                val modelName = repository.getModelName()
                repository.getChatFlow(
                    client,
                    "create_conversation_and_respond", CreateConversationAndRespondRequest(
                        null,
                        false,
                        modelName,
                        fallbackQuery,
                        uploadedFileIds,
                        null,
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
                        null,
                        null,
                        typeName,
                        null,
                        currentState2.isInputExpanded
                    )
                ).onStart { ConversationChunkEmitter(response).emit(this) }
            } else {
                // Parent falls back to the state's previous response id, then to an empty string.
                val string = parentResponseId ?: viewModel.uiState.value.previousResponseId ?: ""
                val fallbackQuery = viewModel.fallbackQuery(message, attachments)
                val currentState2 = viewModel.uiState.value
                // The cached responses for this conversation are dropped before a new response is
                // added.
                repository.settings.responseCache.remove(ConversationId(id))
                val client = repository.grpcService.channel()
                val typeName = if (currentState2.isGrokVibrationEnabled) "default" else ""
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
                        null,
                        false,
                        false,
                        uploadedFileIds,
                        true,
                        4,
                        false,
                        null,
                        false,
                        false,
                        null,
                        null,
                        typeName,
                        null,
                        currentState2.isInputExpanded
                    )
                ).onStart { AddResponseEmitter(response).emit(this) }
            }
            // Stream errors go to handleStreamError, so collection ends without rethrowing.
            chatFlow
                .catch { viewModel.handleStreamError(it) }
                .collect { viewModel.handleStreamEvent(it) }
            return
        }
        // The first attachment with an upload error decides the message and retryability; with
        // none, a null error is passed on.
        val firstOrNull = resolvedAttachments.firstOrNull { it.uploadError != null }
        val uploadError: Throwable? = firstOrNull?.uploadError
        val describe: String? = viewModel.errorHandler.get().describe(uploadError)
        if (!viewModel.errorHandler.get().isRetryable(uploadError)) {
            retryable = false
        }
        // The error is attached to the last message only, keeping earlier history unchanged.
        val updatedMessages = viewModel.updateLastItem(viewModel.uiState.value.messages) {
            viewModel.withUploadError(it, uploadError, retryable, describe)
        }
        // Compare-and-set retry loop; a concurrent state change causes a fresh copy from the new
        // value, so no update is lost.
        while (true) {
            val uiState = viewModel.uiState
            val value = uiState.value
            val newState = value.copy(
                messages = updatedMessages,
                isThinking = false,
                pendingItems = Db.h_2.n
            )
            if (uiState.compareAndSet(value, newState)) break
        }
    }
}
