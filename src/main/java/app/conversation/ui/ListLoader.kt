/*
 * Has a single method, so a lambda can serve as the loader.
 */
package app.conversation.ui

/** Reloads one of ConversationComponent's lists. */
fun interface ListLoader {
    fun refresh()
}
