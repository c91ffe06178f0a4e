/*
 * Composable lambda that draws a ToggleRow from two stored booleans: isAll is passed as label and
 * isFocused as isChecked, with the composer passed as isOn.
 */
package app.agent.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.agent.list.ToggleRow

class ToggleLambda(
    private val rc: Int, private val _serial: Int, private val isAll: Boolean, private val isFocused: Boolean
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(cma: Composer, i: Int) {
        // Both serial branches make the same call, so the serial does not change the output;
        // offset gets the stored rc with its lowest bit set, passed through updateChangedFlags.
        when (_serial) {
            0 -> {
                ToggleRow(
                    label = isAll,
                    isChecked = isFocused,
                    isOn = cma,
                    offset = updateChangedFlags(rc or 1),
                )
            }

            else -> {
                ToggleRow(
                    label = isAll,
                    isChecked = isFocused,
                    isOn = cma,
                    offset = updateChangedFlags(rc or 1),
                )
            }
        }
    }
}
