/*
 * Holds one agent reply as an immutable value: its text, reasoning, streaming timestamps, search
 * results, image-generation data and feedback. The three checks below decide what to show from
 * whether the main text is blank.
 */
package app.chat4

import feedback.MessageFeedback
import kotlin.time.Instant as Timestamp
import pellevo.WebSearchResult
import pellevo.XPost as XSearchResult

data class AgentMessage(
    val id: String = "local_default_agent_message_id",
    val message: String,
    val reasoningMessage: String? = null,
    val thinkingSince: Timestamp? = null,
    val streamingMainTextSince: Timestamp? = null,
    val reasoningOpen: Boolean = false,
    val responseType: ResponseType = ResponseType.TEXT_RESPONSE,
    val webSearchResults: List<WebSearchResult> = emptyList(),
    val xSearchResults: List<XSearchResult> = emptyList(),
    val generatedImageUrls: List<String> = emptyList(),
    val parentResponseId: String = "",
    val imageGenPlaceholderCount: Int,
    val imageGenAspectRatio: Float,
    val imageGenerationRequests: List<ImageGenerationData> = emptyList(),
    val lastTokenLength: Int = 0,
    val feedback: MessageFeedback? = null,
    val deepSearch: DeepSearch? = null,
    val unifiedLayout: Boolean = false
) {
    /**
     * True for an image response even while the message is blank and no image URLs have arrived
     * yet.
     */
    fun hasRenderableContent(): Boolean = 
    message.isNotBlank() ||
        generatedImageUrls.isNotEmpty() || 
        responseType == ResponseType.IMAGE_RESPONSE
    
    /**
     * False as soon as any non-blank text exists, even when the deep search has sources.
     */
    fun hasDeepSearchResults(): Boolean = 
    deepSearch?.src?.isNotEmpty() == true && message.isBlank()
    
    /**
     * Turns false once non-blank main text exists.
     */
    fun hasThinkingSince(): Boolean = thinkingSince != null && message.isBlank()
}
