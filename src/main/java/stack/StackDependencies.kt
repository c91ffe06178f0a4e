package stack

import javax.inject.Provider

/** The navigation component factory's provider, as the stack layer (DefaultGrokStack) takes it. */
class StackDependencies(@JvmField val provider: Provider<*>)
