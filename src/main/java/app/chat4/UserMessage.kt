/*
 * A user chat message with optional parent response, attached media and selection flag.
 */
package app.chat4

import model.GrokMedia

data class UserMessage(
    val id: String,
    val parentResponseId: String? = null,
    val message: String,
    val fileAttachments: List<GrokMedia> = emptyList(),
    val selected: Boolean = false
)
