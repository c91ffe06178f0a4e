/*
 * Wraps a toggle's inner content in a padded, centred box and sets the text appearance it
 * inherits: the caller's colour and decoration, medium weight, the current font set's regular
 * family, default letter spacing, and the style's contentColor as the font size.
 */
package app.checkable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.fonts.currentFontSet
import app.text.ProvideTextAppearance
import app.units.defaultLetterSpacing

@Composable
fun ToggleLabelBox(
    contentPadding: PaddingValues,
    style: ToggleStyle,
    contentColor: Color,
    textDecoration: TextDecoration?,
    innerContent: @Composable () -> Unit
) {
    Box(
        modifier = Modifier.padding(contentPadding),
        contentAlignment = Alignment.Center
    ) {
        // Any Text inside innerContent picks up these values, which is how the label's size
        // matches the expanded icon size that ToggleContent derives from the same
        // style.contentColor.
        ProvideTextAppearance(
            color = contentColor,
            fontSize = style.contentColor,
            fontWeight = FontWeight.Medium,
            fontFamily = currentFontSet().regular,
            letterSpacing = defaultLetterSpacing(),
            textDecoration = textDecoration,
            content = innerContent
        )
    }
}
