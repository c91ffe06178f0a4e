package composition

import com.arkivanov.decompose.ComponentContext
import grok.history.DefaultGrokHistoryRootComponent
import grok.history.list.HistoryComponentFactory
import grok.history.settings.SettingsComponentFactory
import navigation.HistoryCallbacks
import settingsroot.SettingsRootComponentFactory

/** The history root: the history page's factory and the settings root's, with the parent's callbacks. */
fun HistoryRootComponentFactory.create(componentContext: ComponentContext, callbacks: HistoryCallbacks): DefaultGrokHistoryRootComponent =
    DefaultGrokHistoryRootComponent(
        componentContext,
        callbacks,
        HistoryComponentFactory(dependencies.componentFactory!!.get() as history.HistoryComponentFactory, callbacks),
        SettingsComponentFactory(dependencies.secondFactory!!.get() as SettingsRootComponentFactory),
    )
