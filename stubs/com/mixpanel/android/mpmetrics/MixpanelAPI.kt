// Stand-in for Mixpanel's Android SDK (com.mixpanel.android.mpmetrics.MixpanelAPI, an AAR that is
// not served): the members the app calls; it sends nothing and keeps what it was given.
package com.mixpanel.android.mpmetrics

/**
 * Records calls in memory and uploads nothing, unlike Mixpanel's client, and it is made with a
 * plain constructor instead of getInstance.
 */
class MixpanelAPI {
    init { instances.add(this) }

    @JvmField val tracked: MutableList<Pair<String, Map<String, Any?>?>> = java.util.Collections.synchronizedList(ArrayList())
    var distinctId: String? = null
        private set
    val people: People = People()

    fun track(eventName: String) { tracked.add(eventName to null) }
    fun trackMap(eventName: String, properties: Map<String, Any?>) { tracked.add(eventName to properties) }
    fun identify(distinctId: String?) { this.distinctId = distinctId }

    class People {
        @JvmField val properties: MutableMap<String, Any?> = LinkedHashMap()
        fun setOnceMap(values: Map<String, Any?>) { for ((k, v) in values) properties.putIfAbsent(k, v) }
    }

    companion object {
        /** Every client made in this process, newest last, for the tests to read. */
        @JvmField val instances: MutableList<MixpanelAPI> = java.util.Collections.synchronizedList(ArrayList())
    }
}
