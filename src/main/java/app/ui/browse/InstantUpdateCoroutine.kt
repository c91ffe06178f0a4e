/*
 * Builds a suspend block that updates the shared now state once a second. The ongoing and start
 * checks run only once, at the start of the block.
 */
package app.ui.browse

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import app.chat4.ChatEvent

// Refreshes the current time every second while the event is ongoing.
fun instantUpdateEffect(
    event: ChatEvent,
    startedAt: Instant?,
    now: MutableState<Instant>,
): suspend CoroutineScope.() -> Unit = {
    if (event.isOngoing() && startedAt != null) {
        // The first update arrives one second after the block starts, so until then the caller's
        // initial value of now stays in place.
        delay(1000L)
        // The loop has no exit of its own. It stops only when the enclosing coroutine is
        // cancelled, which interrupts delay.
        while (true) {
            now.value = Clock.System.now()
            delay(1000L)
        }
    }
}
