/*
 * Holds what ExpansionHost.toggleExpansion needs to resume: the host, an expanded flag, the last
 * result and a step label.
 */
package app.expandable;

import coroutine.core.ContinuationImpl;

public final class ExpansionToggleContinuation extends ContinuationImpl {
    public boolean expanded;

    public Object result;
    public int label;
    public final ExpansionHost host;

    public ExpansionToggleContinuation(ExpansionHost expansionHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = expansionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling the static toggleExpansion again with this
        // object, marking the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return ExpansionHost.toggleExpansion(this.host, null, this);
    }
}
