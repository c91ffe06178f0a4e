package app.chat4

import pellevo.ResponseStep
import pellevo.WebSearchResult
import pellevo.XPost

/**
 * What one answer's search has found so far, gathered by GrokChatController.handleResponse: the
 * thinking and deep-search steps, and the web and X results. It starts empty for each send.
 */
data class ResponseSearchState(
    val steps: List<ResponseStep> = emptyList(),
    val webSearchResults: List<WebSearchResult> = emptyList(),
    val xSearchResults: List<XPost> = emptyList(),
)
