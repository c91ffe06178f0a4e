/*
 * Wraps composable content in a text style and an optional content colour, as the top bar text
 * helpers use it.
 */
package app.ui.text

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Draws [content] with [style] as its text style and, unless it is unspecified, [color] as its
 * content colour.
 */
@Composable
fun StyledContent(style: TextStyle, color: Color = Color.Unspecified, content: @Composable () -> Unit) {
    // Color.Unspecified means keep the inherited LocalContentColor, so this branch provides only
    // the style.
    if (color == Color.Unspecified) {
        ProvideTextStyle(style, content)
    } else {
        CompositionLocalProvider(LocalContentColor provides color) {
            ProvideTextStyle(style, content)
        }
    }
}
