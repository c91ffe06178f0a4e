/*
 * Saved frame for retryConnect. Unlike its siblings it has no this$0, so the component travels in
 * L$0.
 */
package voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReconnectContinuation extends ContinuationImpl {
   public int I$0;
   public GrokVoiceComponent L$0;
   public String L$1;
   public Object result;
   public int label;

   public ReconnectContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      // L$0 must be set before resumption, since it is the receiver of this call.
      return this.L$0.retryConnect(0, null, this);
   }
}
