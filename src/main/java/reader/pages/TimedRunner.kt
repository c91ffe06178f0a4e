/*
 * Recognizes one gesture per call: a press filtered by the predicate, an optional launched action,
 * then a release, a long press or a second press. The owner's lock is taken with tryLock at each
 * accepted press and unlocked when that press ends. busy is set true when a press ends normally or
 * by long press, and failed is set true when it is canceled.
 */
package reader.pages

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Handles one gesture: a press accepted by [predicate], followed by a release,
 * a long press ([onTick]) or a second press ([onComplete]).
 * [onTimeout] gets the first release position when no second press completes.
 */
class TimedRunner(
    private val predicate: (Offset) -> Boolean,
    private val owner: Owner,
    private val action: suspend Owner.(Offset) -> Unit,
    private val launchScope: CoroutineScope,
    private val onTick: ((Offset) -> Unit)?,
    private val onComplete: ((Offset) -> Unit)?,
    private val onTimeout: ((Offset) -> Unit)?,
) {
    suspend fun AwaitPointerEventScope.run() {
        val snapshot = awaitFirstDown()

        // A rejected press is not consumed, so other handlers still see it; the state is reset and
        // the function returns.
        if (!predicate(snapshot.position)) {
            owner.lock.tryLock()
            owner.busy = false
            owner.failed = false
            return
        }

        snapshot.consume()
        owner.lock.tryLock()
        owner.busy = false
        owner.failed = false

        // This is an identity check. The action is launched in launchScope, so it runs alongside
        // pointer handling instead of delaying it.
        if (action !== DEFAULT) {
            launchScope.launch {
                ActionRunner(action, owner, snapshot).run()
            }
        }

        // With no onTick, the timeout is effectively unbounded, so no long press is ever reported.
        val deadline = if (onTick != null) {
            viewConfiguration.longPressTimeoutMillis
        } else {
            Long.MAX_VALUE / 2
        }

        var result: PointerInputChange? = null
        try {
            result = withTimeout(deadline) { with(SnapshotAwaiter()) { run() } }
            // SnapshotAwaiter returns null when the gesture is canceled rather than released.
            if (result == null) {
                owner.failed = true
                owner.lock.unlock()
            } else {
                result.consume()
                owner.busy = true
                owner.lock.unlock()
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            // On a long press, the rest of the gesture is consumed, and result stays null, so the
            // function returns below.
            onTick?.invoke(snapshot.position)
            consumeUntilUp()
            owner.busy = true
            owner.lock.unlock()
        }

        val first = result ?: return

        if (onComplete == null) {
            onTimeout?.invoke(first.position)
            return
        }

        // PollLoop skips presses that come sooner than the double-tap minimum. second is null if
        // no valid press arrives within the double-tap timeout.
        val second = withTimeoutOrNull(viewConfiguration.doubleTapTimeoutMillis) {
            with(PollLoop(first)) { run() }
        }

        if (second == null) {
            onTimeout?.invoke(first.position)
            return
        }

        owner.lock.tryLock()
        owner.busy = false
        owner.failed = false

        if (action !== DEFAULT) {
            launchScope.launch {
                ActionRunnerAlt(action, owner, second).run()
            }
        }

        try {
            // The same long-press deadline applies here. Holding the second press fires onTimeout
            // with the first release position, then onTick with the second press position.
            withTimeout(deadline) {
                with(SnapshotCompletion(owner, onComplete, onTimeout, first)) { run() }
            }
        } catch (e: PointerEventTimeoutCancellationException) {
            onTimeout?.invoke(first.position)
            onTick?.invoke(second.position)
            consumeUntilUp()
            owner.busy = true
            owner.lock.unlock()
        }
    }
}
