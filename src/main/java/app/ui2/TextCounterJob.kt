/*
 * Runs a fresh count-up for the given text when animate is true, and otherwise returns at once,
 * leaving the Animatable and textState as they were.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TextCounterJob(
    animatable: Animatable<Int, AnimationVector1D>,
    animationSpec: AnimationSpec<Int>,
    text: String,
    textState: MutableState<String>,
    animate: Boolean
) : suspend (CoroutineScope) -> Unit {
    val animate: Boolean = animate
    val animatable: Animatable<Int, AnimationVector1D> = animatable
    val text: String = text
    val animationSpec: AnimationSpec<Int> = animationSpec
    val textState: MutableState<String> = textState

    override suspend fun invoke(scope: CoroutineScope) {
        if (!animate) return

        // Resetting to 0 before publishing the text makes every run count from zero; for example,
        // "Hi" goes from 0 to 2 under animationSpec.
        animatable.snapTo(0)
        textState.value = text
        val finalLength = text.length

        animatable.animateTo(finalLength, animationSpec)
    }
}
