/*
 * Turns six plain lambdas into the history page's callbacks. The two ConversationCallbacks
 * overrides and four extra calls each forward straight to one lambda. Settings, sign-out and
 * subscription default to no-ops, so callers may leave them out.
 */
package navigation

import app.navigation.ConversationCallbacks
import model.GrokHistoryItemId

/**
 * The history page's way out (L9.DefaultGrokHistoryComponent): a tapped conversation, a tapped
 * media item, close and settings, handed on to the conversation-and-history screen.
 */
class HistoryCallbacks(
    private val onSelectItem: (GrokHistoryItemId) -> Unit,
    private val onMediaItem: (GrokHistoryItemId, String) -> Unit,
    private val onCloseHistory: () -> Unit,
    private val onOpenSettings: () -> Unit = {},
    private val onSignedOut: () -> Unit = {},
    private val onOpenSubscription: (String) -> Unit = {},
) : ConversationCallbacks {
    // Forwards the id unchanged; the lambda decides what opening an item means.
    override fun onSelect(id: GrokHistoryItemId) = onSelectItem(id)

    override fun onMediaClick(id: GrokHistoryItemId, url: String) = onMediaItem(id, url)

    // Close has no default, so every caller must say how the page is left.
    fun onClose() = onCloseHistory()

    /** Opens the settings above the history page (the history root pushes them). */
    fun onSettings() = onOpenSettings()

    /** The session was cleared in the settings (sign-out): the app goes back to its start. */
    fun onSessionCleared() = onSignedOut()

    /** Opens the subscription (the settings' entry); [source] says where it was offered. */
    fun onUpgrade(source: String) = onOpenSubscription(source)
}
