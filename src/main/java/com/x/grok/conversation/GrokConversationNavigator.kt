/*
 * The page's three exits, each left to the parent: the upgrade offer, closing the page, and the
 * history.
 */
package com.x.grok.conversation

/** Where the conversation page leads outside itself; its parent implements it. */
interface GrokConversationNavigator {
    /** Opens the upgrade (SuperGrok) offer; [source] names where it was asked for. */
    fun onUpgrade(source: String)

    fun onClose()

    fun onOpenHistory()
}
