/*
 * Bundles provider references for one component factory, with an Int tag and an optional fifth
 * provider.
 */
package wiring

import javax.inject.Provider

/**
 * Four providers that one component factory takes (the history layer's, or with a [kind] the app
 * shell's), in the order its component needs them; the app shell's also the voice component's
 * ([fifth]), to which it hands the voice links.
 */
class DependencyBundle(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val fourth: Provider<*>,
    @JvmField val kind: Int,
    @JvmField val fifth: Provider<*>? = null,
) {
    /**
     * The four-provider form sets kind to 0 and leaves fifth null.
     */
    constructor(first: Provider<*>, second: Provider<*>, third: Provider<*>, fourth: Provider<*>) :
        this(first, second, third, fourth, 0)
}
