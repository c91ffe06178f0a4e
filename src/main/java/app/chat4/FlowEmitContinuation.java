/*
 * Coroutine frame for a suspended TransformingCollector.emit call. On resumption it stores the
 * result, sets the top bit of labelBits to mark a resumption, and re-enters emit with a null value
 * and itself.
 */
package app.chat4;

import app.chat.TransformingCollector;

public final class FlowEmitContinuation extends ib.c_2 {
    public final TransformingCollector collector;
    public Object result;
    public int labelBits;

    public FlowEmitContinuation(TransformingCollector collector, gb.d_2 continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        this.result = parameter;
        this.labelBits |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
