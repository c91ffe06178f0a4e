/*
 * Hands the session's channel to a handler as a flow that can be consumed only once. It throws if
 * the handler returns without that flow having completed.
 */
package app.compose

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion
import kotlin.jvm.internal.Ref

class ProgressCollector(
    private val kind: ProgressHandler,
    private val f1: suspend (Flow<Any?>) -> Unit,
    private val f2: ProgressSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A disabled handler skips everything, including the collection check.
        if (!kind.enabled) return
        val done = Ref.BooleanRef()
        @Suppress("UNCHECKED_CAST")
        val events = (f2.channel as Channel<Any?>).consumeAsFlow()
        // the flag is only set once the handler has collected the flow to its end
        f1(events.onCompletion(FlowErrorHandler(0, done)))
        // If f1 throws, the exception propagates before this check is reached.
        if (!done.element) throw IllegalStateException("You must collect the progress flow")
    }
}
