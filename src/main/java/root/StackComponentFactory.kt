/*
 * Builds the stack component for a context and passes this factory, and through it its
 * dependencies, to the stack.
 */
package root

import app.grok2.DefaultGrokStack
import com.arkivanov.decompose.ComponentContext
import stack.StackDependencies

/** Builds the stack layer of the root (app.grok2.DefaultGrokStack). */
class StackComponentFactory(@JvmField val dependencies: StackDependencies) {
    fun create(componentContext: ComponentContext): DefaultGrokStack = DefaultGrokStack(componentContext, this)
}
