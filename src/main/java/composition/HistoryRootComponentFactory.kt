package composition

import grok.history.HistoryRootFactories

/** Builds the history root component (grok.history.DefaultGrokHistoryRootComponent) from the history and settings-root factories. */
class HistoryRootComponentFactory(@JvmField val dependencies: HistoryRootFactories)
