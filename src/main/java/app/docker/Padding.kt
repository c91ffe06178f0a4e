package app.docker

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Line widths of the app's outlined surfaces. */
object Padding {
    /** The width of a card's or field's outline: a hairline one pixel wide at mdpi. */
    val borderWidth: Dp = 1.dp
}
