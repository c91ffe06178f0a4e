/*
 * Saved frame for the voice component's initialize. It has no saved locals, only the resumed
 * result and the state label.
 */
package voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public StartContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The set sign bit tells initialize that it is resuming.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.initialize(this);
   }
}
