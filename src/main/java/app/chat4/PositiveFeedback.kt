/*
 * A single liked-feedback value whose wireName always returns the fixed string "positive".
 */
package app.chat4

import feedback.MessageFeedback

/** The user liked an agent reply (ChatComponent.reportResult); the negative kinds are ExpectedContent. */
data object PositiveFeedback : MessageFeedback {
    override fun wireName(): String = "positive"
}
