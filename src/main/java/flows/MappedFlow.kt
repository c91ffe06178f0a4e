/*
 * Adapts a source flow into a Flow<Any?> whose behaviour is chosen per collection by the kind
 * number.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped from [source] for [owner], chosen by [kind]. Kind 4 (app.search.GrokSearchViewModel)
 * hands on the search state as the screen's state.
 */
class MappedFlow(
    private val source: Flow<*>,
    private val owner: Any?,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any other kind throws IllegalStateException as soon as collection starts.
        when (kind) {
            // Forwards every source value unchanged and in order, and completes when the source
            // does.
            4 -> source.collect { collector.emit(it) }
            else -> error("MappedFlow kind $kind is not used in this build")
        }
    }
}
