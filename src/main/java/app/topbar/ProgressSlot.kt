/*
 * Draws a hairline divider in the given color; Content needs an AnimatedVisibilityScope receiver,
 * so it runs inside animated visibility content.
 */
package app.topbar

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class ProgressSlot(val color: Color) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        HorizontalDivider(thickness = Dp.Hairline, color = color)
    }
}
