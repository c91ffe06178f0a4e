/*
 * Feedback content whose wire name is its category, "text_feedback" by default.
 */
package app.chat4

data class TextFeedback(
    val feedback: String = "",
    val category: String = "text_feedback"
) : ExpectedContent() {
    override fun wireName(): String = category
}
