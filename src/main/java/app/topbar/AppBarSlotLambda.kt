/*
 * Lays out a main composable and an optional trailing one in a column, choosing one of three
 * layouts by an integer kind. Kind 0 styles both through StyledContent, kind 1 hands them to
 * TopBarTitle and TopBarSubtitle, and any other kind puts only the main content in a Box.
 */
package app.topbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.ui.layout.TitleSpacer
import app.ui.text.StyledContent
import app.ui.theme.AppTheme
import app.ui.theme.ThemeColorsProvider
import app.ui.topbar.TopBarSubtitle
import app.ui.topbar.TopBarTitle

class AppBarSlotLambda(
    val kind: Int,
    val trailing: (@Composable () -> Unit)?,
    val content: @Composable () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        when (kind) {
            0 -> {
                Column {
                    // The title style is copied with ExtraBold weight, so the theme's own title
                    // style stays unchanged.
                    StyledContent(style = AppTheme.typography.title.copy(fontWeight = FontWeight.ExtraBold)) {
                        content()
                    }
                    // With no trailing slot the column holds only the styled main content.
                    if (trailing != null) {
                        StyledContent(
                            style = AppTheme.typography.subtitle,
                            color = ThemeColorsProvider.current.icon
                        ) {
                            trailing()
                        }
                    }
                }
            }

            1 -> {
                Column {
                    TopBarTitle { content() }
                    if (trailing != null) {
                        // The spacer comes only with a subtitle, so a lone title gets no extra
                        // gap.
                        TitleSpacer()
                        TopBarSubtitle { trailing() }
                    }
                }
            }

            else -> {
                // Centered horizontally only when there is a trailing slot
                val alignment = if (trailing == null) Alignment.Start else Alignment.CenterHorizontally
                // In this branch the trailing slot is never drawn; it only decides the alignment.
                Box(
                    modifier = androidx.compose.foundation.layout.a_2.l(Modifier, w0.h_2.g).align(alignment)
                ) {
                    content()
                }
            }
        }
    }
}
