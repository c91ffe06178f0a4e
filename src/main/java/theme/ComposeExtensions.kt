/*
 * Exposes three fixed roles of the current Material typography as named text styles.
 */
package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * Each call to textStyles builds a new TextStyles from MaterialTheme.typography, so a call under a
 * nested MaterialTheme gets that theme's styles.
 */
object ComposeExtensions {
    /**
     * The text styles of the current theme: the material typography in effect where it is read.
     */
    @Composable
    @ReadOnlyComposable
    fun textStyles(): TextStyles = TextStyles(MaterialTheme.typography)
}

/**
 * The styles the app's screens name: a title, the body, and the smaller body text of notes and
 * legal lines.
 */
class TextStyles(typography: Typography) {
    /**
     * Styles are read once at construction, so a TextStyles keeps the typography it was made from.
     */
    val titleStyle: TextStyle = typography.titleLarge
    val bodyStyle: TextStyle = typography.bodyLarge
    val bodyText: TextStyle = typography.bodyMedium
}
