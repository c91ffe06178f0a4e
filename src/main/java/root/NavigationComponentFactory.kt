/*
 * Builds the navigation component for a context around a root component that the provider's
 * RootComponentFactory builds on that same context.
 */
package root

import app.grok2.NavigationComponent
import app.grok2.create
import com.arkivanov.decompose.ComponentContext
import nav.ActionSource

/** Builds the navigation layer of the root, around the root component. */
class NavigationComponentFactory(@JvmField val dependencies: ActionSource) {
    /**
     * The provider must yield a RootComponentFactory, or the cast throws ClassCastException.
     */
    fun create(componentContext: ComponentContext): NavigationComponent =
        NavigationComponent(componentContext, (dependencies.provider.get() as RootComponentFactory).create(componentContext))
}
