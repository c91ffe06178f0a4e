/*
 * Collects the chat controller's one-off events for as long as the caller's coroutine lives.
 */
package app.chat

import android.content.Context
import app.chat4.EffectCollector
import app.chat4.GrokChatController

/**
 * Shows the chat controller's one-off events in [context] (toasts, the share chooser: the chat's
 * EffectCollector) for as long as the calling effect runs (the effect
 * ComposeBaseItem.LaunchEffectWithContext launches).
 */
suspend fun runChatStateEffect(controller: GrokChatController, context: Context) {
    // Suspends until the collection ends, or until the effect's coroutine is cancelled when it
    // leaves the composition.
    EffectCollector(controller, context).collect()
}
