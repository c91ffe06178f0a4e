/*
 * Names the two pages as data objects, each equal only to itself.
 */
package app.grok.conversationhistory

/** A page of [ConversationHistoryComponent]; saved through [ConfigSerializer]. */
sealed interface Config {
    data object Conversation : Config

    data object History : Config
}
