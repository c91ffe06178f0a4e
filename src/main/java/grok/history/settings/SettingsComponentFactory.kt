package grok.history.settings

import app.grok.settings.GrokSettingsComponent
import app.navigation.SettingsCallbacks
import com.arkivanov.decompose.ComponentContext
import settings.RootSettingsComponentFactory
import settings.create
import settingsroot.SettingsRootComponentFactory

/**
 * How the history root builds its settings entry: the settings page from the graph's settings root
 * (its root settings factory), going back through [create]'s onBack.
 */
class SettingsComponentFactory(private val settingsRoot: SettingsRootComponentFactory) {
    fun create(componentContext: ComponentContext, onBack: () -> Unit): GrokSettingsComponent =
        (settingsRoot.dependencies.componentFactory!!.get() as RootSettingsComponentFactory)
            .create(componentContext, SettingsCallbacks(onBack))
}
