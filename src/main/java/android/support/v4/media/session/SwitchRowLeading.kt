/*
 * A fixed 16 dp gap with no content; placed first in a Row, it sets the next element 16 dp from
 * the row's start.
 */
package android.support.v4.media.session

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The start inset of the chat input's text row (SearchComponents.SwitchRow), before the field. */
@Composable
fun SwitchRowLeading() {
    Spacer(Modifier.width(16.dp))
}
