/*
 * Continuation for LazyListState.scroll with typed slots L$0, L$1 and L$2. invokeSuspend stores
 * the resumed result, sets the top bit of label, and calls scroll again with this continuation and
 * null for the other arguments.
 */
package app.lazy.layout;

import coroutine.ContinuationImpl;
import functions.ComposeFunction2;
import mutation.MutatePriority;

public final class LazyListRunContinuation extends ContinuationImpl {
    public LazyListState L$0;
    public MutatePriority L$1;
    public ComposeFunction2 L$2;
    public Object result;
    public int label;
    public final LazyListState state;

    public LazyListRunContinuation(LazyListState lazyListState, ContinuationImpl continuation) {
        super(continuation);
        this.state = lazyListState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LazyListState.scroll(this.state, null, null, this);
    }
}
