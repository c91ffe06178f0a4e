/*
 * Gives top bar titles and subtitles their text style and colour by wrapping them in
 * StyledContent. Titles get titleMedium with the theme's default colour, and subtitles get
 * bodySmall with its icon colour.
 */
package app.ui.topbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import app.ui.text.StyledContent
import app.ui.theme.ThemeColorsProvider

/** A top bar's title: [content] in the title style and the theme's text colour. */
@Composable
fun TopBarTitle(content: @Composable () -> Unit) {
    StyledContent(style = MaterialTheme.typography.titleMedium, color = ThemeColorsProvider.current.default, content = content)
}

/** The line under a top bar's title: [content] in a small style and the theme's muted colour. */
@Composable
fun TopBarSubtitle(content: @Composable () -> Unit) {
    StyledContent(style = MaterialTheme.typography.bodySmall, color = ThemeColorsProvider.current.icon, content = content)
}
