package host

import javax.inject.Provider

/** The stack component factory's provider, as the event layer's factory takes it. */
class EventSource(@JvmField val provider: Provider<*>)
