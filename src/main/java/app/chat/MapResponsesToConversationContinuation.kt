package app.chat

import app.chat.cache.ConversationCache
import app.chat.cache.ConversationResult
import app.chat.model.AgentMessage
import app.chat4.ChatUIItem
import app.chat4.ImageGenerationData
import app.chat.model.ResponseType
import app.chat4.UserMessage
import common.CommonUi
import pellevo.ListResponsesResponse
import pellevo.ReasoningUiLayout
import pellevo.Response
import kotlinx.datetime.toKotlinInstant
import model.GrokConversationId
import model.GrokHistoryItemId
import model.GrokMedia

/**
 * Maps a ListResponsesResponse to a ConversationResult and caches it.
 */
private suspend fun mapResponses(
    listResponsesResponse: ListResponsesResponse,
    chatRepository: GrokConversationRepo,
    conversationId: String,
): ConversationResult {
    // The responses are assumed to be in order, with the last one as the tip of the displayed
    // branch.
    val responses = listResponsesResponse.responses

    val postResponseMap = mutableMapOf<String, Response>()
    val initResponseMap = mutableMapOf<String, Response>()

    // Responses without a parent are the roots of the tree. All other responses are indexed so
    // their parent can be looked up.
    responses.forEach { item ->
        if (item.parent_response_id == null) {
            initResponseMap[item.response_id] = item
        } else {
            postResponseMap[item.response_id] = item
        }
    }

    val treeResponses = mutableListOf<Response>()

    // Only the branch ending at the last response is kept. Sibling branches never reach
    // treeResponses, and an empty list yields no items.
    var currentResponse: Response? = responses.lastOrNull()
    currentResponse?.let {
        treeResponses.add(0, it)
    } // Start from the last response

    // The walk stops at a root, or early if a parent id is missing from both maps.
    while (currentResponse?.parent_response_id != null) {
        val parentId = currentResponse.parent_response_id

        currentResponse = postResponseMap[parentId] ?: initResponseMap[parentId]

        currentResponse?.let { resp ->
            treeResponses.add(0, resp) // Add in reverse order
        }
    }

    val treeMessages = mutableListOf<ChatUIItem>()

    var lastHumanMessage: UserMessage? = null
    val bruhAI = mutableListOf<AgentMessage>()
    // Each human message closes the previous turn. The turn is paired with the last agent reply
    // seen since that message.
    for (resp in treeResponses) {
        if (resp.sender == "human") {

            if (lastHumanMessage != null && bruhAI.isNotEmpty()) {
                val lastAgentMessageResp = bruhAI.last()
                // The pair id joins both ids with an underscore. For example, "u1" and "a3" give
                // "u1_a3".
                val pairId = "${lastHumanMessage.id}_${lastAgentMessageResp.id}"
                treeMessages.add(
                    ChatUIItem(
                        id = pairId,
                        userMessage = lastHumanMessage,
                        agentMessage = lastAgentMessageResp,
                        null,
                        null
                    )
                )
            } else {
                // A human message with no agent reply gets an item that holds only the user
                // message, keyed by its own id.
                if (lastHumanMessage != null)
                    treeMessages.add(
                        ChatUIItem(
                            id = lastHumanMessage.id,
                            userMessage = lastHumanMessage,
                            null,
                            null,
                            null
                        )
                    )
            }


            val attachments =
                resp.file_attachments_metadata.map {
                    GrokMedia(
                        metadata = GrokHistoryItemId(
                            it.file_metadata_id,
                            it.file_metadata_id,
                            null
                        ),
                        imageUrl = "https://assets.example/${it.file_uri}",
                        responseId = resp.response_id
                    )

                }

            val userMessage = UserMessage(
                id = resp.response_id,
                parentResponseId = resp.parent_response_id,
                text = resp.message,
                attachments = attachments
            )

            // Agent replies collected before this message belong to the previous turn and must not
            // carry over.
            bruhAI.clear()
            lastHumanMessage = userMessage
        } else {

            // When a dimension is missing, the aspect ratio falls back to 4 and 3. For example,
            // 4/3 gives about 1.33.
            val width = resp.generated_image_width?.toInt() ?: 4
            val height = resp.generated_image_height?.toInt() ?: 3
            val aiResp = AgentMessage(
                id = resp.response_id,
                text = resp.message,
                type = ResponseType.TEXT_RESPONSE, // defaulting to text
                webSearchResults = resp.steps.flatMap { it.web_search_results } + resp.web_search_results,
                xPosts = resp.steps.flatMap { it.xposts } + resp.xposts,
                parentResponseId = resp.parent_response_id ?: "",
                thinkingTrace = resp.thinking_trace,
                generatedImages = resp.generated_image_urls,
                deepSearchItems = CommonUi.toDeepSearch(resp.steps),
                aspectRatio = width.toFloat() / height.toFloat(),
                images = resp.generated_image_urls.map { url ->
                    when {
                        // URLs matching this check get empty image URLs, opacity 0 and a false
                        // flag. The others get the asset host prefix.
                        yb.g_2.w0(url) -> {
                            ImageGenerationData(
                                metadata = GrokMedia(
                                    metadata = GrokHistoryItemId(url, url, null),
                                    imageUrl = "",
                                    responseId = url

                                ),
                                alt = url,
                                url = "",
                                0.0f,
                                false,
                                null
                            )
                        }

                        else -> ImageGenerationData(
                            metadata = GrokMedia(
                                metadata = GrokHistoryItemId(url, url, null),
                                imageUrl = "https://assets.example/${url}",
                                responseId = url

                            ),
                            alt = url,
                            url = "https://assets.example/${url}",
                            1.0f,
                            true,
                            null
                        )
                    }
                },
                totalImageCount = resp.generated_image_urls.size,
                thinkingStartTime = resp.thinking_start_time?.toKotlinInstant(),
                thinkingEndTime = resp.thinking_end_time?.toKotlinInstant(),
                isUnifiedReasoningUI = resp.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
            )
            // Add the AI response to the list
            bruhAI.add(aiResp)

        }
    }

    // The loop only emits a turn when the next human message arrives, so the final turn is flushed
    // here.
    if (lastHumanMessage != null) {
        if (bruhAI.isNotEmpty()) {
            val lastAgentMessageResp = bruhAI.last()
            val pairId = "${lastHumanMessage.id}_${lastAgentMessageResp.id}"
            treeMessages.add(
                ChatUIItem(
                    id = pairId,
                    userMessage = lastHumanMessage,
                    agentMessage = lastAgentMessageResp,
                    null,
                    null
                )
            )
        } else {
            treeMessages.add(
                ChatUIItem(
                    id = lastHumanMessage.id,
                    userMessage = lastHumanMessage,
                    null,
                    null,
                    null
                )
            )
        }
    }
    // The flat list of turns is grouped before it is stored.
    val itemGroups = db.p_2.b1(treeMessages)
    val result = ConversationResult(
        chatItems = itemGroups,
        inflightResponses = listResponsesResponse.inflight_responses
    )

    // Save conversation result to cache
    (chatRepository.conversationCache.storage as ConversationCache).put(
        GrokConversationId(value = conversationId),
        result
    )

    return result
}
