package nav

import dagger.internal.Provider

/** The root component factory's provider, as the navigation layer's factory takes it. */
class ActionSource(@JvmField val provider: Provider<*>)
