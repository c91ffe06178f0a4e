package app.render;

import app.chat.TransformingCollector;

/**
 * Holds resume state for TransformingCollector.emit. On resumption it stores the incoming result,
 * sets the sign bit of label, and re-enters emit with a null value and itself as the continuation.
 */
public final class EmitContinuation extends ib.c_2 {
    public Object result;
    public int label;
    public final TransformingCollector collector;

    public EmitContinuation(TransformingCollector transformingCollector, gb.d_2 continuation) {
        super(continuation);
        this.collector = transformingCollector;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
