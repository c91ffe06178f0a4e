/*
 * Saved frame for RoomEventCollector.emit: it holds the collector in L$0 and the resumed value in
 * result while emit is suspended.
 */
package voice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public final RoomEventCollector this$0;
   public RoomEventCollector L$0;
   public int label;
   public Object result;

   public FlowEmitContinuation(RoomEventCollector collector, Continuation completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The set sign bit tells emit that it is resuming with this frame.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
