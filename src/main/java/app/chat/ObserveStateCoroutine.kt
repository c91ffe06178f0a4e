/*
 * Coroutine that takes the events of the ChatRepository from viewModel.repositoryProvider and
 * passes them, with an ObserveStateAction for the same view model, to Kb.u0.h. It uses the same
 * two-label scheme as the other chat coroutines: label 0 makes the call, and label 1 is the resume
 * point.
 */
package app.chat

import common.CommonUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import repository.ChatRepository

class ObserveStateCoroutine(
    val viewModel: ChatViewModel,
    c: Continuation<*>?
) : ib.j_2(2, c), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun create(
        value: Any?, c: Continuation<*>?
    ): Continuation<*> {
        return ObserveStateCoroutine(viewModel, c)
    }

    override fun invoke(
        scope: Any?,
        completion: Any?
    ): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ObserveStateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(
        result: Any?
    ): Any? {

        val suspended = COROUTINE_SUSPENDED

        when(label) {
        0 -> {

            CommonUtils.throwOnFailure(result)

            // The provider's result is cast, so a provider that does not give a ChatRepository
            // causes a ClassCastException here.
            val events = (viewModel.repositoryProvider.get() as ChatRepository).events
            val action = ObserveStateAction(viewModel, null)

            label = 1

            // A COROUTINE_SUSPENDED result is passed up unchanged. Any other result falls through
            // to return Unit.
            if (Kb.u0.h(events, action, this) == suspended) {
                return suspended
            }
        }

        1 -> {
            CommonUtils.throwOnFailure(result)
        }

        else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
