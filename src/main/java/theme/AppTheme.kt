/*
 * Provides the palette of a CornerRadii value to content through ThemeUtils.provideTheme.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.chat2.colorsFor
import app.docker.CornerRadii
import app.theme2.ThemeUtils

/**
 * The app's theme: provides the colors of [themeMode] (STANDARD or LIGHTS_OUT, as
 * GrokActivity.resolveThemeMode gives it) to [content]; the variant of the same name picks them,
 * unless the user chose a [variant] on the settings screen.
 */
@Composable
fun AppTheme(themeMode: ThemeMode, variant: CornerRadii? = null, content: @Composable () -> Unit) {
    // valueOf matches by name, so a mode with no CornerRadii constant of the same name throws
    // IllegalArgumentException. When variant is given, the mode is not read at all.
    ThemeUtils.provideTheme(
        colorsFor(variant ?: CornerRadii.valueOf(themeMode.name)),
        rememberComposableLambda(-1, true, content),
        currentComposer,
        0,
    )
}
