/*
 * Provides two entry points, one for each kind of tap.
 */
package app.navigation

import model.GrokHistoryItemId

/** Where the history lists (app.conversation.ui.ConversationComponent) hand a tapped conversation or media item. */
interface ConversationCallbacks {
    /**
     * A conversation tap passes only its id.
     */
    fun onSelect(id: GrokHistoryItemId)

    /**
     * A media tap also passes the media's url.
     */
    fun onMediaClick(id: GrokHistoryItemId, url: String)
}
