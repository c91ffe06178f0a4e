/*
 * Plain data holder for one entry keyed by a GrokModelId.
 */
package app.expandable

import app.grok2.GrokModelId

data class Item(
    val id: GrokModelId,
    val name: String,
    val description: String,
    val enabled: Boolean,
    val selected: Boolean
)
