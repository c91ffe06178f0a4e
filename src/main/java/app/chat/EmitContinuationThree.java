/*
 * Continuation frame used by PayloadCollector.emit while it is suspended. Resuming stores the
 * result, sets the top bit of label, and calls emit again, passing null and this frame.
 */
package app.chat;

import coroutine.core.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuationThree extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayloadCollector this$0;

    public EmitContinuationThree(PayloadCollector payloadCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = payloadCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
