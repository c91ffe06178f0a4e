/*
 * A flow whose collect dispatches on kind. Kind 1 re-emits source values but drops each one equal
 * to the one before, so A, A, B, A gives A, B, A. Any other kind throws IllegalStateException once
 * it is collected.
 */
package common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * A flow mapped from [source], chosen by [kind]. Kind 1 (the history search screen) hands on the
 * combined search state, each distinct value once.
 */
class FlowMapper(
    private val source: Flow<*>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            1 -> source.distinctUntilChanged().collect { collector.emit(it) }
            else -> error("FlowMapper kind $kind is not used in this build")
        }
    }
}
