/*
 * Draws a code block's header row. The Row spreads the label and the Copy button to opposite ends,
 * and both use 12 sp text. The content is built as a composable lambda and run at once in lowered
 * form with the caller's composer and flags. The header copies nothing itself: copying is done by
 * onCopy.
 */
package app.codeblock

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R

/**
 * A code block's header row: the block's [language] (none for indented code) at the start and a
 * Copy button at the end, which calls [onCopy]. Lowered form, as BorderedSurface.MessageBubble
 * calls it (changed flags first).
 */
@Suppress("UNCHECKED_CAST")
fun CodeBlockHeader(changed: Int, composer: Composer, modifier: Modifier?, language: String?, onCopy: () -> Unit) {
    // A null modifier falls back to a plain Modifier. Full width and 12 dp of start padding are
    // always applied on top.
    val content: @Composable () -> Unit = {
        Row(
            (modifier ?: Modifier).fillMaxWidth().padding(start = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null language shows empty text, and SpaceBetween still keeps Copy at the end.
            Text(language ?: "", fontSize = 12.sp)
            // onCopy runs only when the button is clicked.
            TextButton(onClick = onCopy) { Text(stringResource(R.string.copy), fontSize = 12.sp) }
        }
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
