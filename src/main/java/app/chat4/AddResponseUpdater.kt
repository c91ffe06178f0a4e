/*
 * Builds a state transform that merges an add-response reply into one chat item, replacing its
 * agent message and clearing any error or moderated image. The constructor whose parameters start
 * with the response selects mode 0, and the one starting with the item selects mode 1; both store
 * the same four fields. Each call reads search results and image settings from the controller at
 * that moment, so the result depends on when the transform runs, not when it was built.
 */
package app.chat4

import common.CommonUi.toDeepSearch as deepSearchStateOf
import app.chat4.AgentMessage as UiLayoutItem
import pellevo.AddResponseResponse
import pellevo.ReasoningUiLayout
import kotlin.time.Clock

/**
 * The public constructors only ever set mode to 0 or 1, and invoke treats any value other than 0
 * as mode 1.
 */
class AddResponseUpdater private constructor(
    val mode: Int,
    val response: AddResponseResponse,
    val viewModel: GrokChatController,
    val item: UiLayoutItem?
) :
    (ChatUIItem) -> ChatUIItem {

    constructor(response: AddResponseResponse, viewModel: GrokChatController, item: UiLayoutItem?) :
        this(0, response, viewModel, item)

    constructor(item: UiLayoutItem?, viewModel: GrokChatController, response: AddResponseResponse) :
        this(1, response, viewModel, item)

    override fun invoke(old: ChatUIItem): ChatUIItem {
        // mode 0 fills in the response id and search metadata; mode 1 stamps the start time and reasoning layout
        when (mode) {
            0 -> {
                // A soft-stopped response keeps its server id; otherwise the message gets the
                // fixed local placeholder id. For example, is_soft_stop false gives
                // local_default_agent_message_id whatever response_id holds.
                val stepId =
                    if (response.is_soft_stop) response.response_id
                    else "local_default_agent_message_id"

                val metaData = viewModel.searchState
                // This may yield null, and then deepSearch stays null in both branches below.
                val deepSearch = deepSearchStateOf(metaData.steps)
                val current = item
                val agentMessageItem =
                    if (current != null) {
                        // The existing start time and expansion are kept, so repeated updates
                        // don't restart the deep search timer or reopen a collapsed panel. An item
                        // with no deep search so far gets the current time and starts collapsed.
                        current.copy(
                            id = stepId,
                            responseType = ResponseType.TEXT_RESPONSE,
                            webSearchResults = metaData.webSearchResults,
                            xSearchResults = metaData.xSearchResults,
                            deepSearch = deepSearch?.copy(
                                startedAt = current.deepSearch?.startedAt ?: Clock.System.now(),
                                isExpanded = current.deepSearch?.isExpanded ?: false
                            )
                        )
                    } else {
                        // A fresh message starts empty, takes its image placeholder count and
                        // aspect ratio from the controller, and opens its deep search expanded,
                        // unlike the copy branch above.
                        UiLayoutItem(
                            id = stepId,
                            message = "",
                            responseType = ResponseType.TEXT_RESPONSE,
                            webSearchResults = metaData.webSearchResults,
                            xSearchResults = metaData.xSearchResults,
                            imageGenPlaceholderCount = viewModel.imageAttachmentCount,
                            imageGenAspectRatio = viewModel.imageAspectRatio,
                            deepSearch = deepSearch?.copy(startedAt = Clock.System.now(), isExpanded = true)
                        )
                    }

                // Clearing errorContent and moderatedImage removes any earlier failure or
                // moderation marker, so only the new reply remains on the item.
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
                        // The id is left as it was, and deepSearch is not touched. thinkingSince
                        // is reset to now on every call, and reasoning is collapsed.
                        current.copy(
                            thinkingSince = Clock.System.now(),
                            reasoningOpen = false,
                            responseType = ResponseType.TEXT_RESPONSE,
                            webSearchResults = metaData.webSearchResults,
                            xSearchResults = metaData.xSearchResults,
                            unifiedLayout = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                        )
                    } else {
                        // No id is passed here, unlike in mode 0.
                        UiLayoutItem(
                            message = "",
                            thinkingSince = Clock.System.now(),
                            reasoningOpen = false,
                            responseType = ResponseType.TEXT_RESPONSE,
                            webSearchResults = metaData.webSearchResults,
                            xSearchResults = metaData.xSearchResults,
                            imageGenPlaceholderCount = viewModel.imageAttachmentCount,
                            imageGenAspectRatio = viewModel.imageAspectRatio,
                            unifiedLayout = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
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
