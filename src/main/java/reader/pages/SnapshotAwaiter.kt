package reader.pages

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Waits until the pointer goes up or the gesture is canceled.
 */
class SnapshotAwaiter {
    /**
     * A null result means the gesture was canceled, not released.
     */
    suspend fun AwaitPointerEventScope.run(): PointerInputChange? = load()
}
