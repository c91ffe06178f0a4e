/*
 * Builds the root stack's children: every configuration becomes a navigation layer from the
 * graph's factory, whatever args it carries.
 */
package app.grok2

import app.navigation.GrokRootNavigationArgs
import com.arkivanov.decompose.ComponentContext
import root.NavigationComponentFactory

/**
 * The root stack's child factory: each of its configurations (only the landing) gets the
 * navigation layer, built by [navigationFactory] (the NavigationComponentFactory the graph gives).
 */
class StackChildFactory(private val stack: DefaultGrokStack, private val navigationFactory: Any?) {
    /**
     * A navigationFactory of any other type throws ClassCastException here.
     */
    fun create(args: GrokRootNavigationArgs, componentContext: ComponentContext): Component =
        (navigationFactory as NavigationComponentFactory).create(componentContext)
}
