/*
 * Saved frame for the suspending connectRoom on the voice component: the L$ and I$ fields keep its
 * locals across a suspension, and result receives the resumed value.
 */
package voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectContinuation extends ContinuationImpl {
   public GrokVoiceComponent L$0;
   public String L$1;
   public int I$0;
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public ConnectContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The sign bit marks this frame as being resumed, so connectRoom reuses it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.connectRoom(null, 0, this);
   }
}
