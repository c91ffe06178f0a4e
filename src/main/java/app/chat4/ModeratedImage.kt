/*
 * Data holder carrying just the parent response id of a moderated image.
 */
package app.chat4

data class ModeratedImage(
    val parentResponseId: String
)
