/*
 * Draws one line of text from a string resource across the full width, padded 16 dp at the sides
 * and 8 dp above and below.
 */
package app.ui.settings

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** A full-width row showing the string [description] (the notice ComposeBaseItem.SwitchRow reveals). */
@Composable
fun ChipRow(@StringRes description: Int) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The resource id is resolved during composition, so the text follows the current locale.
        Text(stringResource(description))
    }
}
