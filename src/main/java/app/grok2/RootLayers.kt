/*
 * Defines two Decompose components that only draw what they hold: the event layer renders the root
 * stack's active child, and the navigation layer renders the root component directly.
 */
package app.grok2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.extensions.compose.stack.Children

// The layers between the app shell and the root, outermost first: events, the root stack
// (DefaultGrokStack) and navigation. Each is built by its factory in the graph from the provider of
// the next one's factory, and draws the one it holds.

/** The event layer: holds the root stack. */
class EventComponent(componentContext: ComponentContext, val stack: DefaultGrokStack) :
    ComponentContext by componentContext, Component {
    @Composable
    override fun Content(modifier: Modifier) {
        // Children follows the stack's value and shows only the active child's Content.
        Children(stack.childStack, modifier) { it.instance.Content(modifier) }
    }
}

/** The navigation layer: holds the root component. */
class NavigationComponent(componentContext: ComponentContext, val root: DefaultGrokComponent) :
    ComponentContext by componentContext, Component {
    @Composable
    override fun Content(modifier: Modifier) {
        // There is no stack at this layer; the root draws its own.
        root.Content(modifier)
    }
}
