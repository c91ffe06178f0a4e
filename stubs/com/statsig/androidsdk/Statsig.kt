// Stand-in for Statsig's Android SDK (com.statsig.androidsdk.Statsig, a closed SDK that is not
// served). It sends nothing: logged events are kept in [events] (newest last) for the start and
// the tests to read; gates are off and configs empty, as for a client that could not reach
// Statsig, unless [gates] and [configs] say otherwise.
package com.statsig.androidsdk

/**
 * Keeps events, gates and configs inside this process and sends nothing, unlike Statsig's SDK,
 * which uploads events and fetches gate and config values from its servers.
 */
object Statsig {
    /** One logged event: its name, value and metadata as the app passed them. */
    data class Event(val eventName: String, val value: Double?, val metadata: Map<String, String>?)

    @JvmField val events: MutableList<Event> = java.util.Collections.synchronizedList(ArrayList())

    /** Gate values by name; a gate not named here is off. */
    @JvmField val gates: MutableMap<String, Boolean> = java.util.concurrent.ConcurrentHashMap()

    /** Dynamic configs' values by config name (what the dashboard would serve); a config not named here is empty. */
    @JvmField val configs: MutableMap<String, Map<String, Any?>> = java.util.concurrent.ConcurrentHashMap()

    @Volatile var user: StatsigUser? = null
        private set

    @JvmStatic @JvmOverloads
    fun logEvent(eventName: String, value: Double? = null, metadata: Map<String, String>? = null) {
        events.add(Event(eventName, value, metadata))
    }

    @JvmStatic
    fun logEvent(eventName: String, metadata: Map<String, Any?>) {
        events.add(Event(eventName, null, metadata.mapValues { it.value.toString() }))
    }

    @JvmStatic fun checkGate(gateName: String): Boolean = gates[gateName] ?: false

    @JvmStatic fun getConfig(configName: String): DynamicConfig = DynamicConfig(configName, configs[configName] ?: emptyMap())

    @JvmStatic fun getParameterStore(name: String): ParameterStore = ParameterStore(name)

    /**
     * Only stores the user, while Statsig's updateUser also fetches gate and config values again
     * for that user.
     */
    @JvmStatic fun updateUser(user: StatsigUser) { this.user = user }
}

/** A Statsig dynamic config; a getter whose key it lacks gives its default. */
class DynamicConfig(val name: String, private val values: Map<String, Any?> = emptyMap()) {
    fun getArray(key: String, default: Array<*>?): Array<*>? = (values[key] as? List<*>)?.toTypedArray() ?: default
    fun getBoolean(key: String, default: Boolean): Boolean = values[key] as? Boolean ?: default
    fun getString(key: String, default: String?): String? = values[key] as? String ?: default
    fun getInt(key: String, default: Int?): Int? = (values[key] as? Number)?.toInt() ?: default
}

/** A Statsig parameter store; the stand-in's are empty, so every getter gives its default. */
class ParameterStore(val name: String) {
    /**
     * Always gives the default, where Statsig's store looks the key up in values fetched for the
     * user.
     */
    fun getDouble(key: String, default: Double): Double = default
}

/** The user Statsig evaluates for. */
class StatsigUser(var userID: String? = null) {
    var locale: String? = null
        private set
    var email: String? = null
        private set
    var custom: Map<String, Any?>? = null
        private set

    fun setLocale(locale: String?) { this.locale = locale }
    fun setEmail(email: String?) { this.email = email }
    fun setCustom(custom: Map<String, Any?>?) { this.custom = custom }
}
