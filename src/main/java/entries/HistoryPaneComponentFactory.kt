package entries

import deps.DependencyTriple

/** Builds the history pane component from the history list factory, the chat controller and the main context. */
class HistoryPaneComponentFactory(@JvmField val dependencies: DependencyTriple)
