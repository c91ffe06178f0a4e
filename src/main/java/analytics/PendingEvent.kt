package analytics

/**
 * Data class to hold events queued before analytics initialization
 */
data class PendingEvent(
    val event: String,
    val properties: Map<String, Any?>?,
    val statsigOnly: Boolean
)
