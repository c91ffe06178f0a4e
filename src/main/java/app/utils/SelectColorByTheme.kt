/*
 * Resolves a packed colour value that depends on the theme, taking the composer as an explicit
 * argument.
 */
package app.utils

// The colour of the current theme mode, moved here from AppHelpers.kt (which is not in the build
// yet) because the theme colour joins (app.theme.themedColor, app.theme.util.themeColor)
// pass on to it.

import androidx.compose.runtime.Composer
import app.theme2.ThemeColors
import app.theme2.ThemeUtils
import z0.*

/**
 * Picks one of three colours by the ordinal of the current theme mode: 0 gives lightValue, 1 gives
 * darkValue and 2 gives mixedValue. Any other ordinal throws, so adding a fourth mode means adding
 * a branch here. Every call reads the theme composition local, so the calling composable
 * recomposes when the theme mode changes.
 */
fun selectColorByTheme(
    lightValue: Long,
    darkValue: Long,
    mixedValue: Long,
    composer: Composer
): Long {
    val primaryProvider = ThemeUtils.primaryProvider
    // The composer is cast to z0.n_2 for this lookup, so a composer of any other class throws
    // ClassCastException.
    val themeColors = (composer as z0.n_2).k(primaryProvider) as ThemeColors
    // Branches on the ordinal, not on the constant, so reordering the theme mode enum changes
    // which value each mode gets.
    return when (themeColors.getThemeMode().ordinal) {
        0 -> lightValue
        1 -> darkValue
        2 -> mixedValue
        else -> throw NoWhenBranchMatchedException()
    }
}
