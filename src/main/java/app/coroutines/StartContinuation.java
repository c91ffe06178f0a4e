/*
 * Runs a suspend block with a receiver as a two-step coroutine frame driven by label. The first
 * invokeSuspend starts the block with this frame as its continuation. If the block suspends, its
 * later resume lands in case 1 and passes the block's result on. Any further resume throws.
 */
package app.coroutines;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

/**
 * A not yet started coroutine for a plain suspend block with a receiver, in a non-empty context:
 * the first resume calls the block with the receiver and this frame, the second hands its result
 * on.
 */
public final class StartContinuation extends ContinuationImpl {
   private final Function2<Object, Continuation<Object>, Object> block;
   private final Object receiver;
   private int label;

   public StartContinuation(Continuation<Object> completion, CoroutineContext context, Function2<Object, Continuation<Object>, Object> block, Object receiver) {
      super(completion, context);
      this.block = block;
      this.receiver = receiver;
   }

   @Override
   public Object invokeSuspend(Object result) {
      switch (label) {
         case 0:
            label = 1;
            ResultKt.throwOnFailure(result);
            // The block's return value goes back to ContinuationImpl's resumeWith. A suspension
            // marker leaves this frame waiting for case 1, and any other value completes the frame
            // at once.
            return block.invoke(receiver, this);
         case 1:
            label = 2;
            ResultKt.throwOnFailure(result);
            return result;
         default:
            throw new IllegalStateException("This coroutine had already completed");
      }
   }
}
