/*
 * Provides the fallback model as a single shared value.
 */
package app.models

import analytics.GrokModel

/** The model used while the model picker has no selection loaded. */
object DefaultModel {
    /**
     * ModelSelectorController also copies its maxImageUpload into every model it loads.
     */
    val value = GrokModel(
        id = "grok-3",
        isDefault = true,
        badgeText = "",
        title = "Grok",
        description = "",
        modelId = "grok-3",
        maxImageUpload = 4L,
        reasoningModelIdentifier = null,
        deepSearchSupportsTracing = null,
    )
}
