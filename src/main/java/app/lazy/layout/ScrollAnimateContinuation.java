/*
 * Continuation for LazyListState.animateScrollTo with slots for the state, an AnimationSpec, an
 * int and a float. invokeSuspend stores the resumed result, sets the top bit of label, and calls
 * animateScrollTo again with zero and null arguments plus this continuation.
 */
package app.lazy.layout;

import animation.AnimationSpec;
import coroutine.ContinuationImpl;

public final class ScrollAnimateContinuation extends ContinuationImpl {
    public LazyListState L$0;
    public AnimationSpec L$1;
    public int I$0;
    public float F$0;
    public Object result;
    public int label;
    public final LazyListState state;

    public ScrollAnimateContinuation(LazyListState lazyListState, ContinuationImpl continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.state.animateScrollTo(0, 0.0F, null, this);
    }
}
