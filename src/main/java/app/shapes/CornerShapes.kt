package app.shapes

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** The app's corner shapes. */
object CornerShapes {
    /** A shape whose four corners are rounded by [radius]. */
    fun rounded(radius: Dp): Shape = RoundedCornerShape(radius)
}
