package analytics

/**
 * Interface for analytics tracking
 */
interface AnalyticsTracker {
    /**
     * Track an analytics event
     * @param eventName Event name to track
     * @param properties Optional properties to attach to the event
     */
    fun trackEvent(
        eventName: String,
        properties: Map<String, Any?>? = null,
        statsigOnly: Boolean = false,
    )

    /**
     * Sends only the name, with no properties, and marks the event as statsig-only.
     */
    fun trackEventName(eventName: String) {
        this.trackEvent(eventName, null, true)
    }

    /**
     * Track an analytics event from a predefined event type
     * @param event VoiceModeEvent to track
     * @param properties extra properties to attach to the call
     */
    fun trackEvent(
        event: VoiceModeEvent,
        properties: Map<String, Any?>? = null,
    ) {
        // Forwards the event name with statsigOnly left at its default of false.
        this.trackEvent(eventName = event.eventName, properties = properties)
    }
}
