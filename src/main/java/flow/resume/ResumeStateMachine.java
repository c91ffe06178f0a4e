/*
 * Continuation frame for SuspendingSource.resumeWith. Its fields keep a rectangle, an array, two
 * ints, the latest result and the label across a suspension. When the frame is resumed,
 * invokeSuspend records the result, sets the sign bit of label and re-enters resumeWith with this
 * frame.
 */
package flow.resume;

import R0.c_2;

import coroutine.core.ContinuationImpl;

public final class ResumeStateMachine extends ContinuationImpl {
    public c_2 L$0;
    public Object[] L$1;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SuspendingSource this$0;

    public ResumeStateMachine(SuspendingSource suspendingSource, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = suspendingSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit follows the Kotlin state-machine convention for marking a frame as being
        // resumed rather than newly entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resumeWith(null, this);
    }
}
