/*
 * Reloads a conversation's messages from the server into the controller's UI state. When the
 * server reports an active in-flight response to the last user message, it reconnects to that
 * response over a gRPC stream and passes each event to controller.handleStreamEvent. Every state
 * change goes through controller.uiState. isLoadingConversation is raised first and lowered on
 * each exit path except the reconnect, where this method only clears isStreaming when the stream
 * ends. A NOT_FOUND failure resets the chat; any other failure emits an event and keeps the
 * current content.
 */
package app.chat4

import analytics.GrokAnalyticsImpl
import analytics.ImageProcessingFlag
import api.ApiFailure
import api.ApiSuccess
import app.chat.ReconnectResponseSuspend
import kotlinx.collections.immutable.toPersistentList
import com.squareup.wire.GrpcException
import com.squareup.wire.GrpcStatus
import pellevo.ChatClient
import pellevo.ReconnectResponseRequest
import pellevo.ReconnectResponseResponse
import com.squareup.wire.GrpcStreamingCall
import pellevo.ResponseStatus
import grpc.streamingCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.ensureActive
import logging.AppLogger

class ReloadConversationLambda(
    private val controller: GrokChatController,
    private val conversationId: String
) {
    /**
     * The scope is used only to check for cancellation between stream events; the method itself
     * runs on the caller's coroutine.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Reload existing conversation messages
        val currentState = controller.uiState.value
        // The two haptic settings are kept as the state holds them: the settings store is not
        // joined to the controller.
        val isButtonVibrationEnabled = currentState.isButtonVibrationEnabled
        val isGrokVibrationEnabled = currentState.isGrokVibrationEnabled
        // analyticsSession must be a GrokAnalyticsImpl, or this cast throws ClassCastException
        // before any state is written.
        val isAutoScrollToBottomEnabled = (controller.analyticsSession as GrokAnalyticsImpl).checkFeatureGate(ImageProcessingFlag.ANDROID_SCROLL_TO_BOTTOM_BY_DEFAULT)
        // conversationId is written before the request, so the state already names the
        // conversation being loaded.
        controller.uiState.value = currentState.copy(
            conversationId = conversationId,
            isGrokVibrationEnabled = isGrokVibrationEnabled,
            isButtonVibrationEnabled = isButtonVibrationEnabled,
            isAutoScrollToBottomEnabled = isAutoScrollToBottomEnabled,
            isLoadingConversation = true
        )
        
        // Suspends until listResponses returns; only the two shown result types are handled.
        when (val result = controller.context.listResponses(conversationId)) {
            is ApiSuccess -> {
                val data = result.data
                AppLogger.info("Reloaded conversation $conversationId Success: ${data.messages.size} messages", null)

                // Check if anything has changed (count, last message, in-flight responses)
                val newMessages = data.messages
                val lastCachedMessage = controller.uiState.value.messages.lastOrNull()
                val lastReloadedMessage = newMessages.lastOrNull()
                val inFlightEmpty = data.inFlightMessages.isEmpty()
                
                // Example: 12 cached and 12 reloaded messages whose last entries are equal by ==,
                // with no in-flight responses, leave the list untouched. A 13th message, a changed
                // last entry or any in-flight response falls through and replaces the list.
                if (newMessages.size == controller.uiState.value.messages.size && 
                    lastCachedMessage == lastReloadedMessage && inFlightEmpty) {
                    // No change, only end the reload
                    controller.uiState.value = controller.uiState.value.copy(isLoadingConversation = false)
                    return // Handled
                }
                
                // The server list replaces the cached list whole; it is not merged with local
                // messages.
                val uiMessages = newMessages.toPersistentList()

                // previousResponseId becomes the id of the last message's agent reply, or an empty
                // string when the list is empty or its last entry has no agent message.
                val reloadedState = controller.uiState.value.copy(
                    messages = uiMessages,
                    conversationId = conversationId,
                    previousResponseId = uiMessages.lastOrNull()?.agentMessage?.id ?: "")

                controller.uiState.value = reloadedState

                if (data.inFlightMessages.isNotEmpty()) {
                    // Resume the in-flight response that answers the last reloaded user message
                    val lastReloadedUserId = data.messages.lastOrNull()?.userMessage?.id

                    // Only an in-flight response whose parent_response_id equals the last reloaded
                    // user message id is taken; with no match it is null.
                    val inFlightMessage = data.inFlightMessages.firstOrNull { message ->
                        message.parent_response_id == lastReloadedUserId
                    }
                    val responseId = inFlightMessage?.response_id
                    // Through the safe call a null match compares false, so only a matched, active
                    // in-flight response reconnects; anything else is logged and dropped.
                    if (inFlightMessage?.status == ResponseStatus.RESPONSE_STATUS_ACTIVE) {
                        AppLogger.debug("Attempt re-connect inFlightMessage: $inFlightMessage")
                        AppLogger.debug("Attempt re-connect responseId: $responseId")
                        // Compare-and-set loop: the copy is retried if another writer changed the
                        // state between the read and the write, so concurrent updates are not
                        // lost.
                        controller.uiState.apply {
                            do {
                                val current = value
                                val updated = current.copy(isStreaming = true, isLoadingConversation = true)
                            } while (!compareAndSet(current, updated))
                        }
                        val client = controller.context.grpcService.chatClient()
                        // inFlightMessage is non-null here because its status matched; the request
                        // asks the server to resume that response by its id.
                        val reconnectResponseRequest = ReconnectResponseRequest(response_id = responseId!!)
                        val v5ChatMessageMapper = ReconnectResponseSuspend(2, null) as suspend ChatClient.() -> GrpcStreamingCall<ReconnectResponseRequest, ReconnectResponseResponse>
                        
                        // Builds the server-streaming reconnect call, labelled reconnect_response,
                        // with the controller's call options, coroutine scope and logger.
                        val chatFlow = streamingCall(client, controller.context.callOptions, controller.context.coroutineScope, controller.context.logger, "reconnect_response", reconnectResponseRequest, v5ChatMessageMapper)
                        
                        // onCompletion runs on normal end, error or cancellation, so isStreaming
                        // is cleared however the stream stops; an error still propagates to the
                        // collector.
                        val chatErrorHandledFlow = chatFlow.onCompletion { controller.uiState.update { it.copy(isStreaming = false) } }
                        
                        // ensureActive throws CancellationException once the given scope is
                        // cancelled, which stops collection before the next event is handled.
                        chatErrorHandledFlow.collect { scope.ensureActive(); controller.handleStreamEvent(it) }
                        return // Handled
                    } else {
                        AppLogger.debug("Drop re-connect inFlightMessage: $inFlightMessage")
                    }
                }
                // Reached when there are no in-flight responses or none qualified for
                // reconnecting.
                controller.uiState.value = controller.uiState.value.copy(isLoadingConversation = false)
                AppLogger.debug("ReLoaded conversation $conversationId: ${uiMessages.size} messages completed")
            }
            is ApiFailure -> {
                // Error - end the reload, keep the current content
                controller.uiState.value = controller.uiState.value.copy(isLoadingConversation = false)

                // If not found, reset chat without error
                if ((result.error as? GrpcException)?.grpcStatus == GrpcStatus.NOT_FOUND) {
                    AppLogger.debug("Conversation not found: $conversationId")
                    // NOT_FOUND means the conversation no longer exists on the server, so the chat
                    // is reset instead of showing an error.
                    controller.resetChat()
                } else {
                    // Any other failure sends EventCollector on the controller's event channel and
                    // then logs the error message.
                    controller._events.send(EventCollector)
                    AppLogger.error("Failed to reload conversation: ${result.error.message}")
                }
            }
        }
    }
}
