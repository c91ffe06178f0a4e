/*
 * Two reply kinds; the ordinals follow declaration order, text first.
 */
package app.chat4

/** The kind of an agent reply: text, or generated images (which render even with empty text). */
enum class ResponseType {
    TEXT_RESPONSE,
    IMAGE_RESPONSE,
}
