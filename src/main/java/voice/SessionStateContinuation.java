/*
 * Saved frame for loadConfig on the voice component. Its seven L$ fields keep locals while
 * loadConfig is suspended, among them two config objects, a MutableStateFlow and a State.
 */
package voice;

import analytics.GrokVoiceConfig;
import analytics.VoiceModeConfig;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionStateContinuation extends ContinuationImpl {
   public GrokVoiceComponent L$0;
   public GrokVoiceConfig L$1;
   public VoiceModeConfig L$2;
   public kotlinx.coroutines.flow.MutableStateFlow L$3;
   public Object L$4;
   public State L$5;
   public Object L$6;
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public SessionStateContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Marks this frame as a resumption before loadConfig runs again with it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadConfig(this);
   }
}
