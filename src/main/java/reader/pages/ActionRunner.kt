package reader.pages

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Runs the press callback [block] on [owner] at the position of the first press [snapshot].
 */
class ActionRunner(
    private val block: suspend Owner.(Offset) -> Unit,
    private val owner: Owner,
    private val snapshot: PointerInputChange,
) {
    suspend fun run() {
        // The callback gets the first press position, not where the pointer is when it runs.
        block(owner, snapshot.position)
    }
}
