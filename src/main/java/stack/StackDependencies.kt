package stack

import dagger.internal.Provider

/** The navigation component factory's provider, as the stack layer (DefaultGrokStack) takes it. */
class StackDependencies(@JvmField val provider: Provider<*>)
