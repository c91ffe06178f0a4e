/*
 * Coroutine that gets a flow from viewModel.observeState() and passes it, with a
 * CollectStateAction built from the three z0.Y_2 holders, to Kb.u0.h. It is a two-state machine:
 * label 0 makes the call, label 1 is where a suspended call resumes, and any other label throws.
 * create copies all four captured values into a new instance, so each launch keeps its own label.
 */
package app.chat

import common.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CollectStateCoroutine(
    val viewModel: ConversationScreen,
    val state: z0.Y_2<*>,
    val stateFlow: z0.Y_2<*>,
    val stateHeader: z0.Y_2<*>,
    c: Continuation<*>?
) : ib.j_2(2, c), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(
        value: Any?, completion: Continuation<*>?
    ): Continuation<*> {
        return CollectStateCoroutine(
            viewModel,
            state,
            stateFlow,
            stateHeader,
            completion
        )
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as CollectStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val suspended = COROUTINE_SUSPENDED

        when(label) {
        0 -> {

            CommonUtils.throwOnFailure(result)

            val flow = viewModel.observeState()
            val collector = CollectStateAction(state, stateFlow, stateHeader, null)
            // label is set before the call, so a suspended call resumes into case 1 instead of
            // starting the flow again.
            label = 1

            // When the call does not suspend, control falls through to return Unit in this same
            // pass.
            if (Kb.u0.h(flow, collector, this) == suspended) {
                return suspended
            }
        }

        1 -> {
            // On resume, a failure result is rethrown here; otherwise the body ends with Unit.
            CommonUtils.throwOnFailure(result)
        }

        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
