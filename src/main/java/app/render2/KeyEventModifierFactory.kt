/*
 * Builds a key-event Modifier for text editing. The cursor holder and undo stack are remembered
 * across recompositions, while each composition builds a new KeyEventProcessor from the current
 * arguments and those two remembered objects. The handler reference is remembered keyed on that
 * processor.
 */
package app.render2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object KeyEventModifierFactory {
    @Composable
    fun create(
        host: SelectionState,
        config: CursorState,
        binding: EditBinding,
        dirty: Boolean,
        focused: Boolean,
        interaction: EditInteraction,
        handler: KeyCommandHandler,
        callback: EditCallback,
        flags: Int
    ): Modifier {
        val cursorHolder = remember { CursorStateHolder() }
        val undoStack = remember { UndoStack() }
        val processor = KeyEventProcessor(
            host, config, binding, dirty, focused, cursorHolder, interaction, handler, undoStack, callback, flags
        )
        val base = Modifier
        val keyHandler = remember(processor) { processor::process }
        return androidx.compose.ui.input.key.a_2.a(base, keyHandler)
    }
}
