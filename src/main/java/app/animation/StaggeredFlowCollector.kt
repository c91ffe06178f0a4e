/*
 * Runs an endless colour cycle over four Animatables until the coroutine scope stops being active.
 * Each pass launches one animation per Animatable, in order. Between launches it waits progress
 * times interval milliseconds, so the colour change ripples across the four. Each animation comes
 * from DelayedScrollCoroutine, so it lasts interval times ten milliseconds.
 */
package app.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class StaggeredFlowCollector(
    val first: Animatable<Color, AnimationVector4D>,
    val second: Animatable<Color, AnimationVector4D>,
    val third: Animatable<Color, AnimationVector4D>,
    val fourth: Animatable<Color, AnimationVector4D>,
    val colors: List<Color>,
    val interval: Int,
    val progress: State<Float>
) {
    suspend fun CoroutineScope.collect() {
        while (isActive) {
            val animatables = listOf(first, second, third, fourth)
            val jobs = mutableListOf<Job>()
            var staggered = false
            // colors must not be empty, or random() throws NoSuchElementException when the fourth
            // Animatable is reached.
            animatables.forEachIndexed { index, animatable ->
                // Each one moves towards its neighbour's colour; the last one takes a random colour.
                val nextColor = if (index < animatables.lastIndex) animatables[index + 1].value else colors.random()
                // The state is read again before each launch, so a change to progress during a
                // pass takes effect at once. For example, progress 0.5 with interval 40 gives 20
                // ms between launches.
                val stagger = (progress.value * interval).toLong()
                if (stagger > 0L) staggered = true
                delay(stagger)
                // The animation is launched in the receiver scope, so the four animations run at
                // the same time and end when that scope is cancelled.
                jobs += launch { DelayedScrollCoroutine(animatable, nextColor, interval).animate() }
            }
            // With no stagger nothing above suspends, so wait for this pass's animations.
            if (!staggered) jobs.joinAll()
        }
    }
}
