/*
 * Pairs a label that takes all the spare width with a switch at the row's end.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** A labelled switch that shows [checked]; the row takes no input of its own. */
@Composable
fun SwitchRow(text: String, checked: Boolean, modifier: Modifier) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text, Modifier.weight(1f))
        // A null onCheckedChange leaves the switch non-interactive, so any toggling is up to
        // whoever sets checked.
        Switch(checked = checked, onCheckedChange = null)
    }
}
