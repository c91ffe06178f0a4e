package app.render;

/**
 * Holds resume state for ZoomableState.animate. On resumption it stores the result, sets the sign
 * bit of label, and re-enters animate with zero value, zero duration, a null spec and itself.
 */
public final class ZoomContinuation extends ib.c_2 {
    public Object result;
    public int label;
    public final ZoomableState owner;
    public ZoomableState animator;

    public ZoomContinuation(ZoomableState state, ib.c_2 continuation) {
        super(continuation);
        this.owner = state;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.animate(0.0F, 0L, null, this);
    }
}
