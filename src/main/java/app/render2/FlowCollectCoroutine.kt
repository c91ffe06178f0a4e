/*
 * Collects a snapshot flow built from the state holder into a StateChangeCollector for the edit
 * state. When collection ends in any way, including cancellation, the finally block calls
 * cancelAll on the selection state.
 */
package app.render2

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    val state: SelectionState,
    val stateHolder: StateHolder<Any?>,
    val inputHandler: EditInputHandler,
    val config: CursorState,
    val listener: EditListener
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        try {
            RuntimeSupport.snapshotFlowOf(FlowHolder(stateHolder, 17))
                .collect(StateChangeCollector(state, inputHandler, config, listener, 2))
        } finally {
            cancelAll(state)
        }
    }
}
