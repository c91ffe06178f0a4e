package app.input

/**
 * The input's Think (reasoning) and DeepSearch (search) toggles: each one's selection, whether it
 * is offered, and what a tap on it reports.
 */
data class InputToggles(
    val reasoningEnabled: Boolean,
    val reasoningAvailable: Boolean,
    val onReasoningToggled: (Boolean) -> Unit,
    val searchEnabled: Boolean,
    val searchAvailable: Boolean,
    val onSearchToggled: (Boolean) -> Unit,
)
