package reader.pages

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits for the second press to end. On release it consumes the change and calls [onSuccess];
 * on cancellation it calls [onFailure] with the position of the first release [holder].
 */
class SnapshotCompletion(
    private val owner: Owner,
    private val onSuccess: (Offset) -> Unit,
    private val onFailure: ((Offset) -> Unit)?,
    private val holder: PointerInputChange,
) {
    suspend fun AwaitPointerEventScope.run(): Unit? {
        val result = load()

        return if (result != null) {
            // The release is consumed so that other pointer handlers do not act on it too.
            result.consume()

            // Both paths unlock before calling back, so a callback always sees the lock released.
            owner.busy = true
            owner.lock.unlock()
            onSuccess(result.position)
        } else {
            owner.failed = true
            owner.lock.unlock()
            // On failure the first release position is passed, since the second press did not
            // complete.
            onFailure?.invoke(holder.position)
        }
    }
}
