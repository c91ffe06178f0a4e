package settingsroot

import grok.history.HistoryRootFactories

/** Builds the settings root component from the settings and data-controls factories. */
class SettingsRootComponentFactory(@JvmField val dependencies: HistoryRootFactories)
