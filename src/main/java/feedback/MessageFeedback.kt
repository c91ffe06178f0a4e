/*
 * Reduces each rating kind to one string for callers.
 */
package feedback

/**
 * The user's rating of an agent reply (positive, or a negative kind such as text feedback); its
 * wire name is the category sent to analytics.
 */
interface MessageFeedback {
    fun wireName(): String
}
