/*
 * Feeds Android's saved-state mechanism: each time the activity saves its state, saveState writes
 * one boolean into a fresh Bundle.
 */
package deeplink

import activity.SavedStateRegistry
import android.net.Uri
import android.os.Bundle

/**
 * Saves, under GrokActivity's "SAVED_DEEP_LINK_STATE" key, whether the launch link has been
 * handled: true when an earlier instance handled it or when this instance was given one, so a
 * recreated activity does not handle the same link again.
 */
class DeepLinkStateProvider(
    private val wasDeepLinkHandled: Boolean,
    private val deepLinkData: Uri?,
) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle {
        val state = Bundle()
        // Example: with no earlier flag, a launch with a link saves true and a launch without one
        // saves false; an earlier true stays true whatever the link.
        state.putBoolean("DEEP_LINK_HANDLED", wasDeepLinkHandled || deepLinkData != null)
        return state
    }
}
