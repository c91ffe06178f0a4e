/*
 * Holds an error's title and message, the id of its parent response, and flags for retry and
 * upgrade.
 */
package app.chat4

data class ErrorItem(
    val title: String,
    val message: String,
    val parentResponseId: String,
    val retry: Boolean,
    val upgrade: Boolean,
)
