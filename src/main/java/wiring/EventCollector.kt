package wiring

import javax.inject.Provider

/** What the top app bar's controllers are built with. */
class EventCollector(
    @JvmField val grokRepository: Provider<*>,
    @JvmField val config: Provider<*>,
    @JvmField val credentialsRepository: Provider<*>,
    @JvmField val mainContext: Provider<*>,
)
