package topbar

import wiring.EventCollector

/** Builds the top app bar's controller from its dependencies. */
class TopAppBarControllerFactory(@JvmField val dependencies: EventCollector)
