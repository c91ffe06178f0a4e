package app.search

/** The state of the history search: searching, the results for a keyword, or a failed search. */
sealed interface SearchUiState

/** A search is running (the state a new search starts from). */
data object EventCollector : SearchUiState

/** The last search failed. */
data object SearchFailure : SearchUiState

/** Shown until the search model's state first arrives. */
data object SearchIdle
