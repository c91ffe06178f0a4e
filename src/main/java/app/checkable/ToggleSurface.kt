/*
 * Draws a clickable, circle-shaped Material 3 surface for a toggle with the label box inside it.
 * The caller supplies the colours, border, padding, style and modifier, and the same contentColor
 * is passed both to the surface and to ToggleLabelBox.
 */
package app.checkable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalMinimumInteractiveComponentSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp

@Composable
fun ToggleSurface(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    color: Color,
    contentColor: Color,
    border: BorderStroke?,
    contentPadding: PaddingValues,
    style: ToggleStyle,
    textDecoration: TextDecoration?,
    innerContent: @Composable () -> Unit
) {
    // Drop the enforced minimum touch target so the style's own sizing applies.
    CompositionLocalProvider(LocalMinimumInteractiveComponentSize provides Dp.Unspecified) {
        // When enabled is false the Surface ignores clicks; CircleShape rounds the ends fully, so
        // the toggle becomes a pill when its content is wider than it is tall.
        Surface(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = CircleShape,
            color = color,
            contentColor = contentColor,
            border = border
        ) {
            // contentPadding is applied inside the surface, so the background and border enclose
            // the padding as well as the label.
            ToggleLabelBox(contentPadding, style, contentColor, textDecoration, innerContent)
        }
    }
}
