package app.docker

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Corner sizes of the app's outlined surfaces. */
object Spacing {
    /** The corner radius of an outlined card or field. */
    val cornerRadius: Dp = 16.dp
}
