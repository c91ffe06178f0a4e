/*
 * Holds two fixed sizes of the settings layout, built once when the object is first used.
 */
package app.dimens

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    /** The padding inside a settings row: 16dp at the sides, 8dp above and below. */
    val itemPadding: PaddingValues = PaddingValues(horizontal = 16.dp, vertical = 8.dp)

    /** The gap between a section card's pieces and its top and bottom inset. */
    val cardSpacing: Dp = 8.dp
}
