/*
 * A coroutine body that drives a character count for typing-style text. When animate is true, it
 * publishes the new text to textState and animates the shared Animatable to that text's length;
 * otherwise it snaps the count to 0.
 */
package app.ui2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class TextCounterAnimation(
    animatable: Animatable<Int, AnimationVector1D>,
    animationSpec: AnimationSpec<Int>,
    text: String,
    textState: MutableState<String>,
    animate: Boolean
) : suspend (CoroutineScope) -> Unit {
    val animatable: Animatable<Int, AnimationVector1D> = animatable
    val animationSpec: AnimationSpec<Int> = animationSpec
    val text: String = text
    val textState: MutableState<String> = textState
    val animate: Boolean = animate

    override suspend fun invoke(scope: CoroutineScope) {
        if (animate) {                    // Animate the shown char count up to the full length
            textState.value = text
            val finalLength = text.length

            // The animation starts from whatever count the Animatable already holds, so "Hello"
            // animates from the current value up to 5, and the call suspends until it finishes or
            // is cancelled.
            animatable.animateTo(
                targetValue = finalLength,
                animationSpec = animationSpec
            )
        } else {
            animatable.snapTo(0)
        }
    }
}
