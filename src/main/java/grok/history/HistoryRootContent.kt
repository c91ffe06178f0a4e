/*
 * Turns the history root's child stack into Compose content. The stack Value is observed as state,
 * each change of active entry is animated, and ChildStackContent receives both the shared
 * transition scope and the animation scope.
 */
package grok.history

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState

/**
 * Draws the history root's active entry (the history page, or the settings above it), animating
 * between them, inside one shared transition scope; the entries fill the page from its top.
 */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
fun HistoryRootContent(component: DefaultGrokHistoryRootComponent, modifier: Modifier) {
    // Subscribed as state, so any navigation on the root recomposes this with the new stack.
    val stack by component.childStack.subscribeAsState()
    SharedTransitionLayout(modifier) {
        // The key is the entry's configuration, so only a change of which page is active triggers
        // a transition.
        AnimatedContent(targetState = stack.active, modifier = Modifier.fillMaxSize(), contentKey = { it.configuration }) { child ->
            ChildStackContent(child, this@SharedTransitionLayout, this)
        }
    }
}
