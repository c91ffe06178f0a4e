/*
 * Fixed-size gaps for app bar layouts: an 8 dp horizontal one before the actions, and a 4 dp
 * vertical one between a title and its subtitle.
 */
package app.ui.layout

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The gap put before a row of app bar actions. */
@Composable
fun ActionsSpacer() {
    Spacer(Modifier.width(8.dp))
}

/** The gap between a title and the subtitle under it. */
@Composable
fun TitleSpacer() {
    Spacer(Modifier.height(4.dp))
}
