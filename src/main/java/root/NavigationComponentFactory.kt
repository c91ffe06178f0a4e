package root

import nav.ActionSource

/** Builds the navigation layer of the root, around the root component. */
class NavigationComponentFactory(@JvmField val dependencies: ActionSource)
