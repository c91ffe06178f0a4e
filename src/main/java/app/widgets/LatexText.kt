/*
 * Draws text given as LaTeX source with a plain Text and the caller's modifier, running it against
 * the composer handed in.
 */
package app.widgets

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle

// A plain stand-in, not a formula renderer: the app's LaTeX renderer (its painter and boxes) is in
// no file that compiles, so the formula's source is shown as text, in the math style (an italic
// serif face) the callers' text style gets.

/** A formula: its LaTeX source [text], shown as text in the math style. Lowered form. */
@Suppress("UNCHECKED_CAST")
fun LatexText(text: String, modifier: Modifier, composer: Composer, changed: Int) {
    // There is no style parameter, so every formula gets this italic serif style. Invoking the
    // lambda as (Composer, Int) -> Unit runs its content with the given composer and changed
    // flags.
    val content: @Composable () -> Unit = {
        Text(text, modifier, style = TextStyle(fontFamily = FontFamily.Serif, fontStyle = FontStyle.Italic))
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
