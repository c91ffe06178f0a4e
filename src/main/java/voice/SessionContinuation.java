/*
 * Saved frame for sendSessionUpdate on the voice component, holding the component and a String
 * across a suspension.
 */
package voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl {
   public GrokVoiceComponent L$0;
   public String L$1;
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public SessionContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Sets the sign bit so sendSessionUpdate treats this frame as a resumption.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.sendSessionUpdate(null, this);
   }
}
