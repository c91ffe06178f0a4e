/*
 * Search state that holds the searched keyword and its mapped result items.
 */
package app.search

data class SearchResults(val keyword: String, val items: List<SearchItem>) : SearchUiState {
    override fun toString(): String = "Data(keyword=$keyword, items=$items)"
}
