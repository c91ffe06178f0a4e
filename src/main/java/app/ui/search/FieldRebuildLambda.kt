package app.ui.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import common.SwitchRow
import app.ui.search.SearchComponents.LabeledSwitch

/** Composes a field row again with the arguments it was last composed with. */
class FieldRebuildLambda(
    val text: String,
    val enabled: Boolean,
    val modifier: Modifier,
    val changed: Int,
    val kind: Int
) {

    @Composable
    operator fun invoke() {
        // Kind 0 composes LabeledSwitch; every other kind composes SwitchRow with the same
        // arguments. changed is not passed to either.
        when (kind) {
            0 -> {
                LabeledSwitch(text, enabled, modifier)
            }
            else -> {
                SwitchRow(text, enabled, modifier)
            }
        }
    }
}
