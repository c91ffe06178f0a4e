package deps

import javax.inject.Provider

/** Three providers that one component factory takes, in the order its component needs them. */
class DependencyTriple(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
)
