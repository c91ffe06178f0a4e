// Stand-in for Statsig's Android SDK (com.statsig.androidsdk.Statsig, a closed SDK that is not
// served). It sends nothing: logged events are kept in [events] (newest last) for the start and
// the tests to read; gates are off and configs empty, as for a client that never initialised.
package com.statsig.androidsdk

object Statsig {
    /** One logged event: its name, value and metadata as the app passed them. */
    data class Event(val eventName: String, val value: Double?, val metadata: Map<String, String>?)

    @JvmField val events: MutableList<Event> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic @JvmOverloads
    fun logEvent(eventName: String, value: Double? = null, metadata: Map<String, String>? = null) {
        events.add(Event(eventName, value, metadata))
    }
}
