/*
 * A two-step state machine driven by label. The first resume runs block with receiver, handing in
 * this frame as the continuation. The second resume carries the block's later result through.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A not yet started coroutine for a plain suspend block with a receiver, in an empty context: the
 * first resume calls the block with the receiver and this frame, the second hands its result on.
 */
public final class RestrictedStartContinuation extends RestrictedContinuationImpl {
   private final Object receiver;
   private final Function2<Object, Continuation<Object>, Object> block;
   /**
    * 0 means not started, 1 means the block has been called, and 2 means done.
    */
   private int label;

   public RestrictedStartContinuation(Continuation<Object> completion, Object receiver, Function2<Object, Continuation<Object>, Object> block) {
      super(completion);
      this.receiver = receiver;
      this.block = block;
   }

   @Override
   public Object invokeSuspend(Object result) {
      switch (label) {
         case 0:
            label = 1;
            ResultKt.throwOnFailure(result);
            // If the block returns a value at once, that value completes the coroutine and case 1
            // never runs. A suspension comes back through case 1.
            return block.invoke(receiver, this);
         case 1:
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         // A third resume is an error, and so is a second one after an immediate return.
         default:
            throw new IllegalStateException("This coroutine had already completed");
      }
   }
}
