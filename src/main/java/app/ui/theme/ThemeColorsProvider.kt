/*
 * Turns the current theme's packed colour values into Compose colours for app bar text, icons and
 * menus.
 */
package app.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.theme2.ThemeUtils

/**
 * The colours the app bars and their menus draw with: [default] for text, [icon] for icons and
 * muted or disabled text, [menuBackground] behind a dropdown menu.
 */
class ThemeColorSet(val default: Color, val icon: Color, val menuBackground: Color)

/** Reads the [ThemeColorSet] of the current theme from the theme's colours (ThemeUtils.primaryProvider). */
object ThemeColorsProvider {
    val current: ThemeColorSet
        @Composable
        @ReadOnlyComposable
        get() {
            val colors = ThemeUtils.primaryProvider.current
            // Each Long is reinterpreted bit for bit as the ULong that Color wraps, so the stored
            // values must already be in Compose's packed colour format. A new set is built on
            // every read.
            return ThemeColorSet(
                default = Color(colors.primaryValue.toULong()),
                icon = Color(colors.tertiaryValue.toULong()),
                menuBackground = Color(colors.surfaceValue.toULong()),
            )
        }
}
