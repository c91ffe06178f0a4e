/*
 * Turns a flat list_responses result into one visible thread. It indexes responses by id and walks
 * parent links from the list's last response back to a root, which yields a single branch. It then
 * groups that branch into turns, pairing each human message with the last agent reply that came
 * before the next human message. The result, along with the inflight responses, is stored in the
 * repository's conversationCache under the conversation id and returned.
 * MapResponsesToConversationContinuation binds the repository and the id, so the mapping can be
 * passed around as a function of the response alone.
 */
package app.chat

import app.chat.cache.ConversationCache
import app.chat5.ConversationResult
import app.chat4.AgentMessage
import app.chat4.ChatUIItem
import app.chat4.ImageGenerationData
import app.chat4.ResponseType
import app.chat4.UserMessage
import common.CommonUi
import pellevo.ListResponsesResponse
import pellevo.ReasoningUiLayout
import pellevo.Response
import kotlin.time.toKotlinInstant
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
    val responses = listResponsesResponse.responses

    // Responses are split by whether they have a parent. The lookup below tries the child map
    // first and then the root map, and a later duplicate id overwrites an earlier one.
    val postResponseMap = mutableMapOf<String, Response>()
    val initResponseMap = mutableMapOf<String, Response>()

    responses.forEach { item ->
        if (item.parent_response_id == null) {
            initResponseMap[item.response_id] = item
        } else {
            postResponseMap[item.response_id] = item
        }
    }

    val treeResponses = mutableListOf<Response>()

    // The thread shown is the branch that ends at the list's last response, and sibling branches
    // are dropped. An empty list gives an empty tree and a result with no messages.
    var currentResponse: Response? = responses.lastOrNull()
    currentResponse?.let {
        treeResponses.add(0, it)
    } // Start from the last response

    // The walk stops at a response with no parent, or when a parent id is in neither map. For
    // example, [A, B(parent A), C(parent B)] yields [A, B, C].
    while (currentResponse?.parent_response_id != null) {
        val parentId = currentResponse.parent_response_id

        currentResponse = postResponseMap[parentId] ?: initResponseMap[parentId]

        currentResponse?.let { resp ->
            treeResponses.add(0, resp) // Add in reverse order
        }
    }

    val treeMessages = mutableListOf<ChatUIItem>()

    // lastHumanMessage holds the pending user turn, and bruhAI collects the agent replies seen
    // since that turn.
    var lastHumanMessage: UserMessage? = null
    val bruhAI = mutableListOf<AgentMessage>()
    for (resp in treeResponses) {
        // Only the sender "human" starts a user turn, and any other sender is treated as an agent
        // reply.
        if (resp.sender == "human") {

            // Flushes the previous user turn before a new one starts. Only the last agent reply is
            // kept, with the key "userId_agentId", and earlier replies in bruhAI are dropped.
            if (lastHumanMessage != null && bruhAI.isNotEmpty()) {
                val lastAgentMessageResp = bruhAI.last()
                val pairId = "${lastHumanMessage.id}_${lastAgentMessageResp.id}"
                treeMessages.add(
                    ChatUIItem(
                        stableKey = pairId,
                        userMessage = lastHumanMessage,
                        agentMessage = lastAgentMessageResp,
                        null,
                        null
                    )
                )
            } else {
                // A user turn with no reply is keyed by its own id. Agent replies seen before any
                // human message are cleared below without ever being emitted.
                if (lastHumanMessage != null)
                    treeMessages.add(
                        ChatUIItem(
                            stableKey = lastHumanMessage.id,
                            userMessage = lastHumanMessage,
                            null,
                            null,
                            null
                        )
                    )
            }


            // Each attachment id uses file_metadata_id for both of its first two fields. The
            // item's stable key is the owning response id.
            val attachments =
                resp.file_attachments_metadata.map {
                    GrokMedia(
                        id = GrokHistoryItemId(
                            it.file_metadata_id,
                            it.file_metadata_id,
                            null
                        ),
                        url = "https://assets.example/${it.file_uri}",
                        itemStableKey = resp.response_id
                    )

                }

            val userMessage = UserMessage(
                id = resp.response_id,
                parentResponseId = resp.parent_response_id,
                message = resp.message,
                fileAttachments = attachments
            )

            bruhAI.clear()
            lastHumanMessage = userMessage
        } else {

            // Missing dimensions default to 4 by 3, giving an aspect ratio of about 1.333. For
            // example, 1024 by 768 also gives 1.333.
            val width = resp.generated_image_width?.toInt() ?: 4
            val height = resp.generated_image_height?.toInt() ?: 3
            val aiResp = AgentMessage(
                id = resp.response_id,
                message = resp.message,
                responseType = ResponseType.TEXT_RESPONSE, // defaulting to text
                webSearchResults = resp.steps.flatMap { it.web_search_results } + resp.web_search_results,
                xSearchResults = resp.steps.flatMap { it.xposts } + resp.xposts,
                parentResponseId = resp.parent_response_id ?: "",
                reasoningMessage = resp.thinking_trace,
                generatedImageUrls = resp.generated_image_urls,
                deepSearch = CommonUi.toDeepSearch(resp.steps),
                imageGenAspectRatio = width.toFloat() / height.toFloat(),
                imageGenerationRequests = resp.generated_image_urls.map { url ->
                    when {
                        // A blank URL becomes a placeholder with empty URLs, 0.0f and false. Any
                        // other URL gets the asset prefix, 1.0f and true.
                        url.isBlank() -> {
                            ImageGenerationData(
                                media = GrokMedia(
                                    id = GrokHistoryItemId(url, url, null),
                                    url = "",
                                    itemStableKey = url

                                ),
                                requestId = url,
                                imageUrl = "",
                                0.0f,
                                false,
                                null
                            )
                        }

                        else -> ImageGenerationData(
                            media = GrokMedia(
                                id = GrokHistoryItemId(url, url, null),
                                url = "https://assets.example/${url}",
                                itemStableKey = url

                            ),
                            requestId = url,
                            imageUrl = "https://assets.example/${url}",
                            1.0f,
                            true,
                            null
                        )
                    }
                },
                imageGenPlaceholderCount = resp.generated_image_urls.size,
                thinkingSince = resp.thinking_start_time?.toKotlinInstant(),
                streamingMainTextSince = resp.thinking_end_time?.toKotlinInstant(),
                unifiedLayout = resp.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
            )
            // Add the AI response to the list
            bruhAI.add(aiResp)

        }
    }

    // Flushes the final pending user turn with the same pairing rule used inside the loop.
    if (lastHumanMessage != null) {
        if (bruhAI.isNotEmpty()) {
            val lastAgentMessageResp = bruhAI.last()
            val pairId = "${lastHumanMessage.id}_${lastAgentMessageResp.id}"
            treeMessages.add(
                ChatUIItem(
                    stableKey = pairId,
                    userMessage = lastHumanMessage,
                    agentMessage = lastAgentMessageResp,
                    null,
                    null
                )
            )
        } else {
            treeMessages.add(
                ChatUIItem(
                    stableKey = lastHumanMessage.id,
                    userMessage = lastHumanMessage,
                    null,
                    null,
                    null
                )
            )
        }
    }
    val itemGroups = treeMessages.toList()
    // Inflight responses are passed through unchanged, without being mapped.
    val result = ConversationResult(
        messages = itemGroups,
        inFlightMessages = listResponsesResponse.inflight_responses
    )

    // Save conversation result to cache
    chatRepository.conversationCache.put(
        GrokConversationId(id = conversationId),
        result
    )

    // Returns the same instance that was just cached.
    return result
}

/** The list_responses result mapped to the conversation's turns, as GrokConversationRepoImpl.listResponses passes it. */
class MapResponsesToConversationContinuation(
    private val repository: GrokConversationRepo,
    private val conversationId: String,
) : suspend (ListResponsesResponse) -> ConversationResult {
    /**
     * Delegates to mapResponses with the bound repository and conversation id.
     */
    override suspend fun invoke(response: ListResponsesResponse): ConversationResult = mapResponses(response, repository, conversationId)
}
