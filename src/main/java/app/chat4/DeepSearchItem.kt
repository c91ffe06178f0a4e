/*
 * Display state of a deep search: its steps, source count, streaming start time and expansion.
 */
package app.chat4

import kotlin.time.Instant as Timestamp

data class DeepSearchItem(
    val steps: List<DeepSearchStep>,
    val sources: Int,
    val streamingSince: Timestamp?,
    val isExpanded: Boolean
)
