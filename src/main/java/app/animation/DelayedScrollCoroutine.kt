/*
 * Animates one colour Animatable to a target colour with a fast-out-slow-in tween whose length
 * grows with the given interval.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color

class DelayedScrollCoroutine(
    val animatable: Animatable<Color, AnimationVector4D>,
    val targetColor: Color,
    val interval: Int
) {
    suspend fun animate() {
        // The duration is interval times ten milliseconds, so interval 50 gives 500 ms. animateTo
        // suspends until the animation finishes or is cancelled.
        animatable.animateTo(
            targetValue = targetColor,
            animationSpec = tween(
                durationMillis = interval * 10,
                easing = FastOutSlowInEasing
            )
        )
    }
}
