package reader.pages

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for a press that starts no earlier than the double-tap minimum time after [timer].
 */
class PollLoop(
    private val timer: PointerInputChange,
) {
    /**
     * Presses that come sooner than the double-tap minimum time after the first are read and
     * skipped, so a fast bounce is not taken as the second press.
     */
    suspend fun AwaitPointerEventScope.run(): PointerInputChange {
        val deadline = timer.uptimeMillis + viewConfiguration.doubleTapMinTimeMillis

        var result: PointerInputChange
        do {
            // Each loop pass waits for a new down event, and a press that comes too early is
            // discarded.
            result = awaitFirstDown()
        } while (result.uptimeMillis < deadline)

        return result
    }
}
