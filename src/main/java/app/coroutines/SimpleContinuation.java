/*
 * The same one-step frame as RestrictedSimpleContinuation, but built on ContinuationImpl with the
 * given context, which the constructor passes up unchanged.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The frame that starting a suspend function in a non-empty context wraps around its completion:
 * it hands the function's result straight on.
 */
public final class SimpleContinuation extends ContinuationImpl {
   public SimpleContinuation(Continuation<Object> completion, CoroutineContext context) {
      super(completion, context);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // A failure is rethrown here. A success is returned as it is.
      ResultKt.throwOnFailure(result);
      return result;
   }
}
