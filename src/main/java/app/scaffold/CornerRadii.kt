/*
 * Holds an optional Dp radius for each of the four corners.
 */
package app.scaffold

import androidx.compose.ui.unit.Dp

data class CornerRadii(
    val topLeft: Dp?,
    val topRight: Dp?,
    val bottomRight: Dp?,
    val bottomLeft: Dp?
)
