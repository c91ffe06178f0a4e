// Stand-in for dev.chrisbanes.haze (Haze, a blur library for Compose; an AAR that is not served).
// Only the members the app calls. Without a blur, a haze child paints the style's background
// colour with its tints over it, the look the blur settles to over an even background.
package dev.chrisbanes.haze

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** The shared state between a haze source and its children. */
class HazeState

class HazeTint(val color: Color)

class HazeStyle(
    val backgroundColor: Color,
    val tints: List<HazeTint>,
    val blurRadius: Dp,
    val noiseFactor: Float,
)

/**
 * blurRadius and noiseFactor go unused here, while Haze applies both to the content behind the
 * child.
 */
fun Modifier.hazeChild(state: HazeState, style: HazeStyle): Modifier =
    style.tints.fold(background(style.backgroundColor)) { modifier, tint -> modifier.background(tint.color) }
