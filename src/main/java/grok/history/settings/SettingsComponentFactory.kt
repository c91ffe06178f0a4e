/*
 * Resolves the settings root's two factories from the graph on each create and passes them, with
 * the three callbacks, into a new SettingsRootComponent.
 */
package grok.history.settings

import brivevel.BriveVelComponentFactory
import com.arkivanov.decompose.ComponentContext
import settings.RootSettingsComponentFactory
import settingsroot.SettingsRootComponentFactory

/**
 * How the history root builds its settings entry: the settings root from the graph's settings-root
 * factory (its settings page and data-controls factories), going back through [create]'s onBack.
 */
class SettingsComponentFactory(private val settingsRoot: SettingsRootComponentFactory) {
    /**
     * Both providers are read on every call. A null provider throws NullPointerException and one
     * of another type throws ClassCastException, so the graph must fill both slots with exactly
     * these factory types.
     */
    fun create(componentContext: ComponentContext, onBack: () -> Unit, onSessionCleared: () -> Unit, onUpgrade: (String) -> Unit): SettingsRootComponent =
        SettingsRootComponent(
            componentContext,
            settingsRoot.dependencies.componentFactory!!.get() as RootSettingsComponentFactory,
            settingsRoot.dependencies.secondFactory!!.get() as BriveVelComponentFactory,
            onBack,
            onSessionCleared,
            onUpgrade,
        )
}
