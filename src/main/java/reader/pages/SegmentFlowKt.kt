package reader.pages

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds

/** Callback that does nothing. */
val defaultConfig: suspend (Any?, Any?) -> Unit = { _, _ -> }

/**
 * Consumes every pointer change until no pointer is pressed any more.
 */
suspend fun AwaitPointerEventScope.processPhraseSegments() {
    // do-while so the first event is always consumed, even when it already has every pointer up.
    do {
        val event = awaitPointerEvent(PointerEventPass.Main)
        for (i in event.changes.indices) {
            // Consumed changes make handlers that check isConsumed, such as resolvePhrase, give up
            // on this gesture.
            event.changes[i].consume()
        }
    } while (event.changes.any { it.pressed })
}

/**
 * Waits until all pointers are up and returns the first change, or null when a change
 * was consumed or moved out of bounds.
 */
suspend fun AwaitPointerEventScope.resolvePhrase(): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(PointerEventPass.Main)
        if (event.changes.all { it.changedToUp() }) {
            return event.changes[0]
        }
        // A change consumed on the Main pass, or dragged beyond size plus extendedTouchPadding,
        // cancels the phrase.
        if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
            return null
        }
        // Look at the final pass to see whether another handler consumed the changes
        val finalEvent = awaitPointerEvent(PointerEventPass.Final)
        if (finalEvent.changes.any { it.isConsumed }) {
            return null
        }
    }
}
