/*
 * Maps two Material typography slots onto the app's title and subtitle styles: headlineSmall for
 * titles and bodyMedium for subtitles.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/** The text styles of titles and the subtitles under them. */
class AppTypography(val title: TextStyle, val subtitle: TextStyle)

/** The app's text styles, taken from the Material typography in effect. */
object AppTheme {
    val typography: AppTypography
        /**
         * A new AppTypography is built on each read from the MaterialTheme in scope, so a nested
         * MaterialTheme changes what callers get.
         */
        @Composable
        @ReadOnlyComposable
        get() = AppTypography(
            title = MaterialTheme.typography.headlineSmall,
            subtitle = MaterialTheme.typography.bodyMedium,
        )
}
