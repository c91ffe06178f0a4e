/*
 * Composable content for an optional section: serial 0 shows the item's errorContent and any other
 * serial shows its moderatedImage, each through the given content lambda.
 */
package app.agent.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.chat4.ChatUIItem

class OptionalSectionLambda(
    private val item: ChatUIItem,
    private val content: ComposableLambda,
    private val _serial: Int,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override operator fun invoke(anims: AnimatedVisibilityScope, cma: Composer, i: Int) {
        when (_serial) {
            0 -> {
                // If the chosen value is null, nothing is emitted, even while the enclosing
                // animated section is visible.
                item.errorContent?.let { content.invoke(it, cma, 0) }
            }
            else -> {
                item.moderatedImage?.let { content.invoke(it, cma, 0) }
            }
        }
    }
}
