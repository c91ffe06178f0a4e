/*
 * Holds what StateCollector.emit needs to resume: the collector, an i value stored across
 * suspensions, the last result and a step label.
 */
package app.expandable;

import gb.Continuation;
import coroutine.core.ContinuationImpl;
import Kb.i;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public i flow;
    public final StateCollector collector;

    public FlowCollectorContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again with a null value and this object,
        // marking the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
