/*
 * Frame that keeps a suspended PayloadCollector.emit call going. On resume it saves the result,
 * sets the high bit of label, and re-enters emit with a null value and this frame.
 */
package app.chat;

import coroutine.core.ContinuationImpl;
import coroutines.Continuation;

public final class EmitContinuationOne extends ContinuationImpl {
    public Object result;
    public int label;
    public final PayloadCollector this$0;

    public EmitContinuationOne(PayloadCollector payloadCollector, Continuation continuation) {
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
