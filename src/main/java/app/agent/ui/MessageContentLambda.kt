/*
 * Composable lambda that forwards the arguments captured at construction, unchanged, to ImageGrid.
 */
package app.agent.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.agent.model.ChatMessage
import app.chat2.ImageGrid

@OptIn(ExperimentalSharedTransitionApi::class)
class MessageContentLambda(
    private val transitionScope: SharedTransitionScope,
    private val items: List<ChatMessage>,
    private val state: AnimatedVisibilityScope,
    private val enabled: Boolean,
    private val modifier: Modifier?,
    private val onClick: (ChatMessage) -> Unit,
    private val selected: Boolean,
    private val spacing: Float,
    private val index: Int,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(cma: Composer, i: Int) {
        // Fields map by position, not by name: selected becomes isRunning, spacing becomes width
        // and index becomes height. Check ImageGrid's parameters before changing a field. The
        // flags are the stored changed value with its lowest bit set, passed through
        // updateChangedFlags, not the i of this call.
        ImageGrid(
            sharedTransitionScope = transitionScope,
            items = items,
            animatedVisibilityScope = state,
            isEditMode = enabled,
            modifier = modifier,
            onAction = onClick,
            isRunning = selected,
            width = spacing,
            height = index,
            cma = cma,
            changedRc = updateChangedFlags(changed or 1),
        )
    }
}
