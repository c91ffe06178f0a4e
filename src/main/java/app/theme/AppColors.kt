/*
 * Gathers the current theme's colours that a card needs into one value, read from the
 * composition's theme.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.currentTheme

/**
 * The theme colours a card reads (PersonalityScreens): its container, the accent of a selected
 * card (the theme's text colour), the outline and the secondary (muted) text colour (the theme's
 * tertiary: its secondary is its text colour).
 */
class AppColors(val card: Color, val accent: Color, val outline: Color, val secondary: Color)

/** The colours of the theme provided to the composition (app.theme2.currentTheme). */
@Composable
@ReadOnlyComposable
fun appColors(): AppColors {
    val theme = currentTheme
    /**
     * The theme's entries hold their colour in value, which is cast to Color here; the outline
     * comes from a call instead.
     */
    return AppColors(
        card = theme.container.value as Color,
        accent = theme.secondary.value as Color,
        outline = theme.outline(),
        secondary = theme.tertiary.value as Color,
    )
}

/** The shapes of the theme in effect (material3's). */
@Composable
@ReadOnlyComposable
fun appShapes(): androidx.compose.material3.Shapes = androidx.compose.material3.MaterialTheme.shapes
