/*
 * A coroutine body for a pulsing fade: when launched, it reads visibleState once and either runs
 * an endless fade on the shared Animatable or snaps the value back to 1.
 */
package app.ui2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class FadeAnimationJob(
    animatable: Animatable<Float, AnimationVector1D>,
    visibleState: State<Boolean>
) : suspend (CoroutineScope) -> Unit {
    val animatable: Animatable<Float, AnimationVector1D> = animatable
    val visibleState: State<Boolean> = visibleState

    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {  // While visible, fade down to 0 over and over
            val duration = 1000
            val easing = FastOutSlowInEasing
            // infiniteRepeatable restarts from the starting value on every cycle, so from 1 the
            // value falls to 0 every 1000 ms; the call never returns and ends only when its
            // coroutine is cancelled.
            animatable.animateTo(0.0f, infiniteRepeatable(tween(duration, easing = easing)))
        } else {
            animatable.snapTo(1.0f)
        }
    }
}
