package app.chat4

import kotlin.time.Instant
import pellevo.WebSearchResult

/**
 * A deep-search run shown above a reply: its steps and the sources they found; startedAt and
 * isExpanded are set while it streams.
 */
data class DeepSearch(
    val steps: List<DeepSearchStep>,
    val src: List<WebSearchResult>,
    val startedAt: Instant? = null,
    val isExpanded: Boolean = false,
)
