/*
 * Asks the repository to share one conversation response and sends the outcome as an event: a
 * share URL on success, or ShareFailure on failure.
 */
package app.chat4

import api.ApiFailure as Failure
import api.ApiSuccess as Success
import pellevo.ShareConversationResponse

class ShareConversationAction(
    private val viewModel: GrokChatController,
    private val conversationId: String,
    private val responseId: String
) {
    suspend fun run() {
        val result =
            viewModel.conversationRepository.shareConversation(conversationId, responseId)
        val sideEffectChannel = viewModel._events
        // A result that is neither success nor failure sends no event.
        if (result is Success<*>) {
            val id = (result.value as ShareConversationResponse).share_link_id
            // The URL is a fixed prefix followed by the returned share link id.
            val urlStr = "https://app.example/share/" + id
            sideEffectChannel.send(ChatState(urlStr))
        } else if (result is Failure) {
            sideEffectChannel.send(ShareFailure)
        }
    }
}
