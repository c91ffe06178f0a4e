/*
 * Holds what StateCollector.emit needs to resume: the collector, the last result and a step label.
 */
package app.expandable;

import gb.Continuation;
import coroutine.core.ContinuationImpl;

public final class StateCollectorContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final StateCollector collector;

    public StateCollectorContinuation(StateCollector stateCollector, Continuation continuation) {
        super(continuation);
        this.collector = stateCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before calling emit again with null and this object, marking
        // the call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
