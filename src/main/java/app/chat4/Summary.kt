/*
 * A deep-search entry that holds a stable key and its summary lines.
 */
package app.chat4

data class Summary(
    val stableKey: String,
    val summaryLines: List<Any>,
) : DeepSearchEntry()
