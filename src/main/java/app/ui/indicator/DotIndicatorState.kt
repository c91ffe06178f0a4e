/*
 * Holds the dot row's settings in Compose state and animates each dot with them. Every read is
 * live, so a changed setting applies from the next bounce.
 */
package app.ui.indicator

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay

/** The settings ComposeBaseItem.DotIndicator draws its row of bouncing dots from. */
class DotIndicatorState {
    val dotCount = mutableIntStateOf(3)
    val dotSize = mutableStateOf<Dp>(8.dp)
    val dotColor = mutableStateOf(Color.Gray)

    /** How many of the dots, from the first, bounce; the others rest. */
    val activeDots = mutableIntStateOf(3)
    /**
     * Each move takes 300 ms, so a full bounce up and back takes 600 ms.
     */
    val animationSpec = mutableStateOf<AnimationSpec<Float>>(tween(durationMillis = 300))
}

/**
 * Bounces the dot at [index] between its resting offset and [targetOffset] for as long as the
 * caller's effect runs, each dot starting a step after the one before it.
 */
suspend fun bounceDot(
    state: DotIndicatorState,
    index: Int,
    dotOffset: Animatable<Float, AnimationVector1D>,
    targetOffset: Float,
) {
    // The offset at entry is the resting point the dot returns to.
    val restOffset = dotOffset.value
    // Staggers the starts: dot 2 begins 300 ms after dot 0.
    delay(index * 150L)
    // Never ends on its own; only cancelling the caller's coroutine stops it.
    while (true) {
        if (index < state.activeDots.intValue) {
            dotOffset.animateTo(targetOffset, state.animationSpec.value)
            dotOffset.animateTo(restOffset, state.animationSpec.value)
        } else {
            // A resting dot checks again every 300 ms, and a lowered activeDots takes effect once
            // a running bounce finishes.
            dotOffset.snapTo(restOffset)
            delay(300L)
        }
    }
}
