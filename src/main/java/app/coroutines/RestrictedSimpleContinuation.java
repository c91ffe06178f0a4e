/*
 * A stateless, one-step continuation frame. Its only work is to rethrow a failure or pass a
 * success through to the completion.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

/**
 * The frame that starting a suspend function with an empty context wraps around its completion:
 * it hands the function's result straight on.
 */
public final class RestrictedSimpleContinuation extends RestrictedContinuationImpl {
   public RestrictedSimpleContinuation(Continuation<Object> completion) {
      super(completion);
   }

   @Override
   public Object invokeSuspend(Object result) {
      // A failed result's exception is rethrown. A success comes back unchanged as the frame's
      // result.
      ResultKt.throwOnFailure(result);
      return result;
   }
}
