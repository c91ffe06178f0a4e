package analytics

/** A model the user may pick, as the remote configuration lists it. */
data class GrokModel(
    val id: String,
    val isDefault: Boolean,
    val badgeText: String,
    val title: String,
    val description: String,
    val modelId: String,
    val maxImageUpload: Long,
    val reasoningModelIdentifier: String?,
    val deepSearchSupportsTracing: Boolean?,
)
