package root

import stack.StackDependencies

/** Builds the stack layer of the root (app.grok2.DefaultGrokStack). */
class StackComponentFactory(@JvmField val dependencies: StackDependencies)
