/*
 * A ModelEvent carrying one GrokModelId; equality and hashing follow that id.
 */
package app.expandable

import app.grok2.GrokModelId

data class OnModelClicked(val id: GrokModelId) : ModelEvent
