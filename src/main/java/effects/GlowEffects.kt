/*
 * Two small composables for animated highlights. ActiveIndicator fades content in and out with a
 * flag. AnimatedGlow draws three overlapping radial blots whose colours drift at different speeds.
 * The caller owns the three Animatable colours; AnimatedGlow starts the loops that animate them
 * and redraws from their current values.
 */
package effects

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import palette.glowColors

/** Shows [content] while [active], fading it in and out. */
@Composable
fun ActiveIndicator(active: Boolean, content: @Composable () -> Unit) {
    // Once the fade-out ends, the content leaves composition, so its state is lost until active
    // turns true again.
    AnimatedVisibility(visible = active, enter = fadeIn(), exit = fadeOut()) {
        content()
    }
}

/**
 * A soft glow of three radial blots, one per colour; each colour keeps moving to another of
 * palette.glowColors while the glow is shown.
 */
@Composable
fun AnimatedGlow(
    first: Animatable<Color, AnimationVector4D>,
    second: Animatable<Color, AnimationVector4D>,
    third: Animatable<Color, AnimationVector4D>,
) {
    // Keyed on the three animatables: passing new ones cancels the running loops and starts fresh
    // ones, and leaving composition cancels them as well.
    LaunchedEffect(first, second, third) {
        for ((index, color) in listOf(first, second, third).withIndex()) {
            launch {
                while (true) {
                    // Each colour runs a longer tween than the one before it (1800, 2200 and 2600
                    // ms), so the three drift out of step. random() throws if glowColors is empty.
                    color.animateTo(glowColors.random(), tween(durationMillis = 1800 + 400 * index))
                }
            }
        }
    }
    Canvas(Modifier.size(52.dp)) {
        // Example: the 52 dp square gives a radius of 26 dp. The centres sit 6.5 dp left, 6.5 dp
        // right and about 4.3 dp up, and 6.5 dp down from the middle, so the blots overlap.
        val radius = size.minDimension / 2f
        val centres = listOf(
            Offset(center.x - radius / 4f, center.y),
            Offset(center.x + radius / 4f, center.y - radius / 6f),
            Offset(center.x, center.y + radius / 4f),
        )
        // Reading .value here, in the draw phase, makes the canvas redraw as the colours animate;
        // zip pairs each colour with its centre.
        for ((color, centre) in listOf(first.value, second.value, third.value).zip(centres)) {
            // Each blot fades from its colour at 60% opacity at the centre to transparent at the
            // radius.
            drawCircle(
                Brush.radialGradient(listOf(color.copy(alpha = 0.6f), Color.Transparent), centre, radius),
                radius,
                centre,
            )
        }
    }
}
