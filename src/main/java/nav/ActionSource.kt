package nav

import javax.inject.Provider

/** The root component factory's provider, as the navigation layer's factory takes it. */
class ActionSource(@JvmField val provider: Provider<*>)
