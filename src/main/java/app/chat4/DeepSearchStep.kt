/*
 * Pairs an optional title with an optional list of items; both default to null.
 */
package app.chat4

data class DeepSearchStep(
    val title: String? = null,
    val items: List<Any>? = null,
)
