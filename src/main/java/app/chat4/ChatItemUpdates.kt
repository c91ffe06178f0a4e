/*
 * Every step copies the row and leaves the input untouched, so the controller must store the
 * returned row. Text steps fold the current ResponseSearchState into the reply through withSearch.
 * Image steps keep the reply typed IMAGE_RESPONSE. withError, withUploadError and
 * withModeratedImage set only the row's error or moderation field and leave the reply as it is. A
 * reply that is missing is rebuilt from newAgentMessage's defaults, so running a step on a fresh
 * row never fails for lack of a reply.
 */
package app.chat4

import api.ApiFailure
import common.CommonUi
import kotlin.time.Clock
import pellevo.AddResponseResponse
import pellevo.ReasoningUiLayout
import pellevo.Response

/*
 * The steps GrokChatController.handleResponse and handleStreamEvent apply to the last chat row while
 * an answer streams in. Each returns a new row; the agent reply is made on the first step that
 * needs it, and a step that carries an answer clears an earlier error or moderated image.
 */

/** An empty agent reply; the image placeholder defaults are the controller's starting values. */
private fun newAgentMessage(
    responseType: ResponseType = ResponseType.TEXT_RESPONSE,
    placeholderCount: Int = 1,
    aspectRatio: Float = 4f / 3f,
) = AgentMessage(
    message = "",
    responseType = responseType,
    imageGenPlaceholderCount = placeholderCount,
    imageGenAspectRatio = aspectRatio,
)

/** The search results and deep-search steps gathered so far, on the reply. */
private fun AgentMessage.withSearch(searchState: ResponseSearchState): AgentMessage = copy(
    webSearchResults = searchState.webSearchResults,
    xSearchResults = searchState.xSearchResults,
    deepSearch = CommonUi.toDeepSearch(searchState.steps)?.let {
        // A new deep search keeps the earlier startedAt and isExpanded, so the timer and the
        // user's toggle survive each token. The first one starts now and expanded. When
        // toDeepSearch gives null, the existing deepSearch stays.
        it.copy(startedAt = deepSearch?.startedAt ?: Clock.System.now(), isExpanded = deepSearch?.isExpanded ?: true)
    } ?: deepSearch,
)

/** A token of the answer: thinking tokens go to the reasoning text, the others to the message. */
fun ChatUIItem.appendToken(isThinking: Boolean, token: String, agentMessageId: String, searchState: ResponseSearchState): ChatUIItem {
    // A row with no reply yet gets an empty text reply before the token is added.
    val current = agentMessage ?: newAgentMessage()
    // One timestamp serves both branches. It is stored only if the matching "since" field is still
    // null.
    val now = Clock.System.now()
    val updated = if (isThinking) {
        // A null reasoning text counts as empty. For example, "Let" plus " me" gives "Let me".
        // thinkingSince keeps the time of the first thinking token.
        current.copy(
            reasoningMessage = (current.reasoningMessage ?: "") + token,
            thinkingSince = current.thinkingSince ?: now,
        )
    } else {
        // streamingMainTextSince is set once, on the first non-thinking token, and later tokens
        // leave it alone.
        current.copy(
            message = current.message + token,
            streamingMainTextSince = current.streamingMainTextSince ?: now,
        )
    }
    // The id is overwritten with agentMessageId on every token. lastTokenLength holds only the
    // latest token's size, so "abc" gives 3.
    return copy(
        agentMessage = updated.copy(id = agentMessageId, lastTokenLength = token.length).withSearch(searchState),
        errorContent = null,
        moderatedImage = null,
    )
}

/** The finished answer: the server's id, parent and full text replace what streamed in. */
fun ChatUIItem.complete(modelResponse: Response, searchState: ResponseSearchState): ChatUIItem {
    // complete can also finish a row that never streamed a token, starting from an empty reply.
    val current = agentMessage ?: newAgentMessage()
    // A null thinking_trace keeps the streamed reasoning, an empty image list keeps the earlier
    // URLs, and a null parent becomes "".
    return copy(
        agentMessage = current.copy(
            id = modelResponse.response_id,
            message = modelResponse.message,
            parentResponseId = modelResponse.parent_response_id ?: "",
            reasoningMessage = modelResponse.thinking_trace ?: current.reasoningMessage,
            generatedImageUrls = modelResponse.generated_image_urls.ifEmpty { current.generatedImageUrls },
        ).withSearch(searchState),
        errorContent = null,
        moderatedImage = null,
    )
}

/** A thinking or deep-search step: the reply takes the step's id (on a soft stop) and the search so far. */
fun ChatUIItem.withAgentStep(response: AddResponseResponse, agentMessage: AgentMessage?, searchState: ResponseSearchState): ChatUIItem {
    // Only a soft stop takes the server's response id. Every other step gets the fixed local id
    // and keeps it until a later step replaces it.
    val stepId = if (response.is_soft_stop) response.response_id else "local_default_agent_message_id"
    // The agentMessage parameter hides the row's own reply. The reply comes from the caller, and a
    // null argument starts a fresh one even if the row already has a reply.
    val current = agentMessage ?: newAgentMessage()
    return copy(
        agentMessage = current.copy(id = stepId, responseType = ResponseType.TEXT_RESPONSE).withSearch(searchState),
        errorContent = null,
        moderatedImage = null,
    )
}

/** The reasoning layout: thinking starts now, collapsed, unified when the server says so. */
fun ChatUIItem.withUiLayout(agentMessage: AgentMessage?, response: AddResponseResponse, searchState: ResponseSearchState): ChatUIItem {
    // As in withAgentStep, the caller's reply is used and the row's own reply is ignored.
    val current = agentMessage ?: newAgentMessage()
    // thinkingSince is reset to now even if it was set before. The search results are copied here
    // directly, without withSearch, so deepSearch stays unchanged. unifiedLayout is false when
    // ui_layout is null.
    return copy(
        agentMessage = current.copy(
            thinkingSince = Clock.System.now(),
            reasoningOpen = false,
            responseType = ResponseType.TEXT_RESPONSE,
            webSearchResults = searchState.webSearchResults,
            xSearchResults = searchState.xSearchResults,
            unifiedLayout = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED,
        ),
        errorContent = null,
        moderatedImage = null,
    )
}

/** An empty image answer sized for the images to come. */
fun ChatUIItem.withImagePlaceholder(count: Int, aspectRatio: Float): ChatUIItem =
    copy(agentMessage = newAgentMessage(ResponseType.IMAGE_RESPONSE, count, aspectRatio))

/** The images generated so far (a copy, as the controller reuses its cache). */
fun ChatUIItem.withImage(images: List<ImageGenerationData>): ChatUIItem {
    // An empty image list still gets one placeholder, because coerceAtLeast(1) is applied. Three
    // images give three.
    val current = agentMessage ?: newAgentMessage(ResponseType.IMAGE_RESPONSE, images.size.coerceAtLeast(1))
    // toList makes a new list, so later changes to the controller's cache do not reach the row.
    return copy(agentMessage = current.copy(responseType = ResponseType.IMAGE_RESPONSE, imageGenerationRequests = images.toList()))
}

/** The image was moderated: the row shows the moderation notice for the reply's parent. */
fun ChatUIItem.withModeratedImage(): ChatUIItem =
    copy(moderatedImage = ModeratedImage(agentMessage?.parentResponseId ?: ""))

/** The end of an image answer: the server's id, parent and text on the reply that holds the images. */
fun ChatUIItem.withAgentResponse(agentMessage: AgentMessage, modelResponse: Response): ChatUIItem =
    copy(
        agentMessage = agentMessage.copy(
            id = modelResponse.response_id,
            message = modelResponse.message,
            parentResponseId = modelResponse.parent_response_id ?: "",
            generatedImageUrls = modelResponse.generated_image_urls,
        )
    )

/** A failed answer: the row shows the mapped message, with retry where the error allows it. */
fun ChatUIItem.withError(event: ApiFailure, canRetry: Boolean, errorMessage: String): ChatUIItem =
    copy(
        errorContent = ErrorItem(
            title = errorMessage,
            message = "",
            parentResponseId = userMessage.id,
            retry = canRetry,
            upgrade = false,
        )
    )

/** An attachment failed to upload, so the message was not sent: the row shows the upload error. */
fun GrokChatController.withUploadError(item: ChatUIItem, uploadError: Throwable?, retry: Boolean, message: String?): ChatUIItem =
    item.copy(
        errorContent = ErrorItem(
            title = message ?: "",
            message = "",
            parentResponseId = item.userMessage.id,
            retry = retry,
            upgrade = false,
        )
    )
