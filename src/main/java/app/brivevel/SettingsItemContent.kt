/*
 * Recomposition lambdas that call one of four composables, chosen by variant, with the same
 * leading and trailing callbacks.
 */
package app.brivevel

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.BorderModifier
import voice.VoiceSessionSupport

class SettingsItemContent(
    private val leading: () -> Unit,
    private val trailing: () -> Unit,
    private val changed: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {

    override operator fun invoke(composer: Composer, changedFlags: Int) {
        when (variant) {
            // The stored changed flags are ORed with 1 and passed through updateChangedFlags so
            // that the callee is forced to recompose; the incoming changedFlags argument is not
            // used.
            0 -> { val id = updateChangedFlags(changed or 1); BorderModifier.ConfirmationDialog(leading, trailing, composer, id) }
            1 -> { val id = updateChangedFlags(changed or 1); BorderModifier.ConfirmationSheet(leading, trailing, composer, id) }
            2 -> { val id = updateChangedFlags(changed or 1); android.support.v4.media.session.b_2.e(leading, trailing, composer, id) }
            else -> { val id = updateChangedFlags(changed or 1); VoiceSessionSupport.ConfirmDialog(leading, trailing, composer, id) }
        }
    }
}
