/*
 * One callback per analytics event of a conversation, given the analytics instance that received
 * it.
 */
package analytics

import chat.Message

/** Counts the analytics events of a conversation towards the user-satisfaction survey. */
interface Satisfaction {
    fun eventReceived(analytics: GrokAnalyticsImpl, conversation: Message, event: String)
}
