/*
 * Wraps RichTextContent in ThemeHost using the preview theme currently held in the given state.
 */
package app.palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.preview.PreviewTheme
import app.theme.ThemeHost

@Composable
fun RichTextWrapper(
    modifier: Modifier,
    currentTheme: MutableState<PreviewTheme>,
    text: String,
    isUser: Boolean,
    isDarkTheme: Boolean,
    supportsRichText: Boolean
) {
    // Reading currentTheme.value during composition makes this composable recompose when the state
    // changes.
    val themeColors = currentTheme.value
    ThemeHost(
        modifier, themeColors
    ) {
            RichTextContent(this, text, isUser, isDarkTheme, supportsRichText)
    }
}
