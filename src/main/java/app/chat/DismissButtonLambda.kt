/*
 * Draws a dialog's Close button as a slot that the AlertDialog adapter can call.
 */
package app.chat

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.R

/** A dialog's button slot (BorderedSurface.DismissableDialog's confirm button); mode 0: Close, which calls [onDismiss]. */
@Suppress("UNCHECKED_CAST")
class DismissButtonLambda(private val mode: Int, private val onDismiss: () -> Unit) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The button is built inside the slot and run with the composer and flags the slot was
        // called with, so it takes its place inside the dialog. A tap calls onDismiss.
        val content: @Composable () -> Unit = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.close)) }
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
