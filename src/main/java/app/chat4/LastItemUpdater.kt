/*
 * Works as a function from chat item to chat item. It reads state and image settings from the
 * controller at each call, and copy leaves the item's other fields as they were.
 */
package app.chat4

import app.chat4.AgentMessage as UiLayoutItem

class LastItemUpdater(val viewModel: GrokChatController, val mode: Int) : Function1<ChatUIItem, ChatUIItem> {
    override fun invoke(old: ChatUIItem): ChatUIItem {
        // mode 0 tags the last item with a moderated image; any other mode starts an empty image response
        when (mode) {
            0 -> {
                // Prefers the controller's previousResponseId, then the item's parent response id,
                // and falls back to an empty string.
                val modCandidate = viewModel.uiState.value.previousResponseId
                    ?: old.agentMessage?.parentResponseId
                    ?: ""
                return old.copy(moderatedImage = ModeratedImage(modCandidate))
            }
            else -> {
                // Replaces any existing agent message rather than copying it, so earlier text and
                // search results are dropped.
                return old.copy(
                    agentMessage = UiLayoutItem(
                        message = "",
                        responseType = ResponseType.IMAGE_RESPONSE,
                        imageGenPlaceholderCount = viewModel.imageAttachmentCount,
                        imageGenAspectRatio = viewModel.imageAspectRatio,
                        imageGenerationRequests = emptyList()
                    )
                )
            }
        }
    }
}
