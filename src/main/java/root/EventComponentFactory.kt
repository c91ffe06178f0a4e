/*
 * Builds the root's event component for a context around a stack component that the provider's
 * StackComponentFactory builds on that same context.
 */
package root

import app.grok2.EventComponent
import com.arkivanov.decompose.ComponentContext
import host.EventSource

/** Builds the event layer of the root, around the stack layer. */
class EventComponentFactory(@JvmField val dependencies: EventSource) {
    fun create(componentContext: ComponentContext): EventComponent =
        EventComponent(componentContext, (dependencies.provider.get() as StackComponentFactory).create(componentContext))
}
