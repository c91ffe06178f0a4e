/*
 * Saved frame for setMicrophoneMuted on the voice component, keeping the component and a boolean
 * flag across a suspension.
 */
package voice;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MicContinuation extends ContinuationImpl {
   public GrokVoiceComponent L$0;
   public boolean Z$0;
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public MicContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks the frame as resumed so setMicrophoneMuted continues from its saved state.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.setMicrophoneMuted(false, this);
   }
}
