/*
 * Composable content that shows a message's image grid inside an animated section. It hands
 * ImageGrid the shared-transition and visibility scopes held by the header scope, not the scope it
 * is invoked with.
 */
package app.agent.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.runtime.Composer
import app.agent.model.ChatMessage
import app.chat2.ImageGrid
import app.ui.node.CallbackLambda

@OptIn(ExperimentalSharedTransitionApi::class)
class AnimatedPanelLambda(
    private val header: AgentMessageScope,
    private val message: ChatMessage,
    private val enabled: Boolean,
    private val callbacks: MessageCallbacks,
    private val visible: Boolean,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override operator fun invoke(anims: AnimatedVisibilityScope, cma: Composer, i: Int) {
        val items = message.items
        // The select callback is remembered in its own replace group and rebuilt only on first
        // composition or when callbacks changes, so otherwise ImageGrid gets the same instance on
        // every recomposition.
        cma.startReplaceGroup(1304316502)
        val callbacksChanged = cma.changed(callbacks)
        var remembered = cma.rememberedValue()
        if (callbacksChanged || remembered === Composer.Empty) {
            remembered = CallbackLambda(29, callbacks)
            cma.updateRememberedValue(remembered)
        }
        val onSelect = remembered as CallbackLambda
        cma.endReplaceGroup()

        // enabled is passed on as isEditMode and visible as isRunning, while width and height come
        // straight from the message.
        ImageGrid(
            sharedTransitionScope = header.sharedTransitionScope,
            items = items,
            animatedVisibilityScope = header.animatedVisibilityScope,
            isEditMode = enabled,
            modifier = null,
            onAction = onSelect,
            isRunning = visible,
            width = message.width,
            height = message.height,
            cma = cma,
            changedRc = 0,
        )
    }
}
