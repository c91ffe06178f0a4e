/*
 * Suspend block that waits 100 ms and then sets the given state to true; if its coroutine is
 * cancelled first, the state is left unchanged.
 */
package app.agent.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ShowAfterDelay(private val label: MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(100)
        label.value = true
    }
}
