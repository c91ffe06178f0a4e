/*
 * Ties one Owner and one TimedRunner to a pointer input host and repeats gesture recognition for
 * as long as the calling coroutine runs.
 */
package reader.pages

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a [TimedRunner] for every gesture on [host]; press callbacks are launched in the given scope.
 */
class TimedRunnerLauncher(
    private val host: PointerInputScope,
    private val onStart: (Offset) -> Boolean,
    private val action: suspend Owner.(Offset) -> Unit,
    private val onProgress: ((Offset) -> Unit)?,
    private val onError: ((Offset) -> Unit)?,
    private val onFinish: ((Offset) -> Unit)?,
) {
    suspend fun run(scope: CoroutineScope) {
        val owner = Owner(host, 0)
        // The callbacks are passed by position: onProgress becomes onTick, onError becomes
        // onComplete and onFinish becomes onTimeout.
        val runner = TimedRunner(onStart, owner, action, scope, onProgress, onError, onFinish)

        // The same runner and owner are reused for every gesture.
        host.awaitEachGesture { with(runner) { run() } }
    }
}
