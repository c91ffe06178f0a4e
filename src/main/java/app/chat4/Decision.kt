/*
 * Data for one deep-search decision: its query, an optional URL, and two separate result lists.
 */
package app.chat4

data class Decision(
    val stableKey: String,
    val query: String,
    val type: ChatController?,
    val url: String?,
    val searchResults: List<Any>,
    val webSearchResults: List<Any>,
) : DeepSearchEntry()
