package app.ui.brush

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.geometry.Offset

/** A vertical linear gradient through [colors], from [startY] down to [endY] (clamped at the ends). */
fun createLinearGradient(
    colors: List<Color>,
    startY: Float = 0.0f,
    endY: Float = Float.POSITIVE_INFINITY,
): Brush = Brush.linearGradient(colors, Offset(0.0f, startY), Offset(0.0f, endY), TileMode.Clamp)
