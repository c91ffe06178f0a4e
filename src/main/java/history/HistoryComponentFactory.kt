package history

import wiring.DependencyBundle

/** Builds the history component (L9.DefaultGrokHistoryComponent) from the main context, the main and history-pane factories and the credentials. */
class HistoryComponentFactory(@JvmField val dependencies: DependencyBundle)
