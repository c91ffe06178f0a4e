package reader.pages

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * Runs the press callback [block] on [owner] at the position of the second press [snapshot].
 */
class ActionRunnerAlt(
    private val block: suspend Owner.(Offset) -> Unit,
    private val owner: Owner,
    private val snapshot: PointerInputChange,
) {
    suspend fun run() {
        // The callback gets the second press position.
        block(owner, snapshot.position)
    }
}
