/*
 * Saved frame for registerRpcHandlers on the voice component; it keeps an Iterator and a String
 * among its locals while the call is suspended.
 */
package voice;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EventLoopContinuation extends ContinuationImpl {
   public GrokVoiceComponent L$0;
   public Iterator L$1;
   public String L$2;
   public Object result;
   public int label;
   public final GrokVoiceComponent this$0;

   public EventLoopContinuation(GrokVoiceComponent component, ContinuationImpl completion) {
      super(completion);
      this.this$0 = component;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Flags the frame as resumed before re-entering registerRpcHandlers with it.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.registerRpcHandlers(this);
   }
}
