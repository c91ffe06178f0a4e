/*
 * Reads the ThemeColors supplied by the nearest provider of ThemeUtils.primaryProvider in the
 * composition.
 */
package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme colors provided to the composition (ThemeUtils.primaryProvider). */
val currentTheme: ThemeColors
    @Composable
    @ReadOnlyComposable
    get() = ThemeUtils.primaryProvider.current
