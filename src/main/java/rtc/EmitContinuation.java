/*
 * Suspension state for a FlowCollector's emit call: it keeps the resume result and a label, and on
 * resume it calls emit again with itself.
 */
package rtc;

import continuation.Continuation;
import coroutine.ContinuationImpl;
import flow.FlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector this$0;

    public EmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stored so emit can read the value it was resumed with.
        this.result = obj;
        // Sets the sign bit to mark that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
