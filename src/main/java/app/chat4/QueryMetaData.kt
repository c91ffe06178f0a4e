/*
 * Bundles a query's web results, X posts and deep search items, each defaulting to empty.
 */
package app.chat4

import pellevo.WebSearchResult as SearchResultItem
import pellevo.XPost as XPostItem

data class QueryMetaData(
    val searchResults: List<SearchResultItem> = emptyList(),
    val xPosts: List<XPostItem> = emptyList(),
    val deepSearch: List<DeepSearchItem> = emptyList()
)
