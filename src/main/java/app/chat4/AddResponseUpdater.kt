package app.chat4

import app.deepsearch.deepSearchStateOf
import pellevo.AddResponseResponse
import pellevo.ReasoningUiLayout
import kotlinx.datetime.Clock

class AddResponseUpdater private constructor(
    val mode: Int,
    val response: AddResponseResponse,
    val viewModel: GrokChatController,
    val item: UiLayoutItem?
) :
    (ChatUIItem) -> ChatUIItem {

    /**
     * The two constructors differ only in argument order, which picks mode 0 or mode 1.
     */
    constructor(response: AddResponseResponse, viewModel: GrokChatController, item: UiLayoutItem?) :
        this(0, response, viewModel, item)

    constructor(item: UiLayoutItem?, viewModel: GrokChatController, response: AddResponseResponse) :
        this(1, response, viewModel, item)

    override fun invoke(old: ChatUIItem): ChatUIItem {
        // mode 0 fills in the response id and search metadata; mode 1 stamps the start time and reasoning layout
        when (mode) {
            0 -> {
                // The server response id is used only for a soft stop; otherwise the local
                // placeholder is kept.
                val stepId =
                    if (response.is_soft_stop) response.response_id
                    else "local_default_agent_message_id"

                val metaData = viewModel.searchState
                // deepSearchStateOf may return null, and then the item has no deep-search state.
                val deepSearch = deepSearchStateOf(metaData.deepSearch)
                val current = item
                val agentMessageItem =
                    if (current != null) {
                        current.copy(
                            responseId = stepId,
                            type = ResponseType.TEXT_RESPONSE,
                            searchResults = metaData.searchResults,
                            xPosts = metaData.xPosts,
                            deepSearch = deepSearch?.copy(
                                startedAt = current.deepSearch?.startedAt ?: Clock.System.now(),
                                isExpanded = current.deepSearch?.isExpanded ?: false
                            )
                        )
                    } else {
                        UiLayoutItem(
                            responseId = stepId,
                            text = "",
                            type = ResponseType.TEXT_RESPONSE,
                            searchResults = metaData.searchResults,
                            xPosts = metaData.xPosts,
                            imageCount = viewModel.imageAttachmentCount,
                            imageAspectRatio = viewModel.imageAspectRatio,
                            deepSearch = deepSearch?.copy(startedAt = Clock.System.now(), isExpanded = true)
                        )
                    }

                // Any earlier error or moderated image is cleared once a response arrives.
                return old.copy(
                    agentMessage = agentMessageItem,
                    errorContent = null,
                    moderatedImage = null
                )
            }
            else -> {
                val metaData = viewModel.searchState
                val current = item
                val agentMessageItem =
                    if (current != null) {
                        // Each call stamps a fresh timestamp and collapses the item, even if it is
                        // already present.
                        current.copy(
                            timestamp = Clock.System.now(),
                            isExpanded = false,
                            type = ResponseType.TEXT_RESPONSE,
                            searchResults = metaData.searchResults,
                            xPosts = metaData.xPosts,
                            upgrade = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                        )
                    } else {
                        UiLayoutItem(
                            text = "",
                            timestamp = Clock.System.now(),
                            isExpanded = false,
                            type = ResponseType.TEXT_RESPONSE,
                            searchResults = metaData.searchResults,
                            xPosts = metaData.xPosts,
                            imageCount = viewModel.imageAttachmentCount,
                            imageAspectRatio = viewModel.imageAspectRatio,
                            upgrade = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                        )
                    }

                return old.copy(
                    agentMessage = agentMessageItem,
                    errorContent = null,
                    moderatedImage = null
                )
            }
        }
    }
}
