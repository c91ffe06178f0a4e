/*
 * Wraps material3's Text in a composable lambda and runs it with the caller's composer and flags,
 * so callers in lowered form can draw styled text.
 */
package app.chat3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * [text] in [style] and the packed [color], over [modifier]. Lowered form, as
 * app.lambdas2.StyledTextContent calls it (composer and changed flags last).
 */
@Suppress("UNCHECKED_CAST")
fun Text(text: String, modifier: Modifier, style: TextStyle, color: Long, composer: Composer, changed: Int) {
    // The Long's bits are reused as the ULong that Color's packed-value constructor takes.
    val content: @Composable () -> Unit = {
        androidx.compose.material3.Text(text, modifier, color = Color(color.toULong()), style = style)
    }
    (content as (Composer, Int) -> Unit)(composer, changed)
}
