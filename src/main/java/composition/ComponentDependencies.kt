package composition

import javax.inject.Provider

/** Five providers that one component factory takes (the main layer's or the media screen's). */
class ComponentDependencies(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val fourth: Provider<*>,
    @JvmField val fifth: Provider<*>,
)
