/*
 * Suspends until awaitStateValue yields a value from the cursor state, then stores that value in
 * the holder.
 */
package app.render2

import kotlinx.coroutines.CoroutineScope

class StateCollectCoroutine(
    val holder: StateHolder<Any?>,
    val source: CursorState
) {
    suspend fun invokeSuspend(scope: CoroutineScope) {
        holder.value = awaitStateValue(source)
    }
}
