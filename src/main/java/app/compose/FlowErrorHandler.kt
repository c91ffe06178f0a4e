/*
 * A completion handler for a flow. Kind 0 sets the shared BooleanRef to true whatever the cause,
 * and ProgressCollector reads that flag afterwards.
 */
package app.compose

import app.transition.TransitionTracker
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class FlowErrorHandler(
    private val kind: Int,
    private val foo1: Any?,
) : suspend (FlowCollector<*>, Throwable?) -> Unit {
    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable?) {
        when (kind) {
            0 -> (foo1 as Ref.BooleanRef).element = true
            else -> foo1 as TransitionTracker
        }
    }
}
