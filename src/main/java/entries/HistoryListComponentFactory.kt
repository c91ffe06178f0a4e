package entries

import deps.DependencyTriple

/** Builds the history list component from the date formatter, the main context and the history repository. */
class HistoryListComponentFactory(@JvmField val dependencies: DependencyTriple)
