/*
 * Draws a settings row from slot lambdas; the caller's modifier comes first in the chain, so its
 * size and padding apply before the fade, and only the middle column takes spare width.
 */
package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

/**
 * A settings row: the icon when there is one, the title over the subtitle, and the trailing
 * control at the end; a disabled row is drawn faded.
 */
@Composable
fun SettingsItem(
    title: @Composable () -> Unit,
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    enabled: Boolean,
    icon: (@Composable () -> Unit)?,
    trailing: @Composable () -> Unit,
) {
    // The 0.38 alpha fades the whole row, slots included; it changes only drawing.
    Row(
        modifier.alpha(if (enabled) 1.0f else 0.38f),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        icon?.invoke()
        // weight(1f) gives the text column all width left after the icon, the 16 dp gaps and the
        // trailing control, which are measured first.
        Column(Modifier.weight(1.0f)) {
            title()
            subtitle?.invoke()
        }
        trailing()
    }
}
