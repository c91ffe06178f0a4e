/*
 * Wraps a dialog button callback so that pressing it also hides the dialog held in dialogVisible.
 */
package app.brivevel

import androidx.compose.runtime.MutableState

class ConfirmDismissAction(
    private val action: () -> Unit,
    private val dialogVisible: MutableState<Boolean>,
    private val variant: Int
) : () -> Unit {

    override operator fun invoke() {
        when (variant) {
            0 -> { action(); dialogVisible.value = false }
            1 -> { action(); dialogVisible.value = false }
            // Variant 2 hides the dialog first, so the callback runs with it already closed.
            2 -> { dialogVisible.value = false; action() }
            else -> { val visible = true; dialogVisible.value = visible; action() }
        }
    }
}
