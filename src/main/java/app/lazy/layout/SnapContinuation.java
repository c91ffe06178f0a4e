/*
 * Continuation for LazyListSnapAnimator.animateSnap. invokeSuspend stores the resumed result, sets
 * the top bit of label, and calls animateSnap again with null, 0.0F and this continuation.
 */
package app.lazy.layout;

import coroutine.ContinuationImpl;

public final class SnapContinuation extends ContinuationImpl {
    public LazyListSnapAnimator L$0;
    public Object result;
    public int label;
    public final LazyListSnapAnimator animator;

    public SnapContinuation(LazyListSnapAnimator lazyListSnapAnimator, ContinuationImpl continuation) {
        super(continuation);
        this.animator = lazyListSnapAnimator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.animator.animateSnap(null, 0.0F, this);
    }
}
