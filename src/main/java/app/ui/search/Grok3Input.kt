/*
 * Carries visibility and selection flags for the think and deep-search toggles, each paired with a
 * callback.
 */
package app.ui.search

data class Grok3Input(
    val displayThink: Boolean,
    val thinkSelected: Boolean,
    val onThinkSelected: (Boolean) -> Unit,
    val displayDeepSearch: Boolean,
    val deepSearchSelected: Boolean,
    val onDeepSearchSelected: (Boolean) -> Unit,
)
