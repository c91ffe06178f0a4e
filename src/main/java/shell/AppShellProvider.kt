package shell

import wiring.DependencyBundle

/** Builds the app shell around the event layer. */
class AppShellProvider(@JvmField val dependencies: DependencyBundle)
