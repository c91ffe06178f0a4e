/*
 * Holds what ExpansionHost.loadItems needs to resume: the host, the last result, a step label and
 * an items list kept across suspensions.
 */
package app.expandable;

import coroutine.core.ContinuationImpl;
import java.util.ArrayList;

public final class ExpansionHostContinuation extends ContinuationImpl {

    public ArrayList items;

    public Object result;
    public int label;
    public final ExpansionHost host;

    public ExpansionHostContinuation(ExpansionHost expansionHost, ContinuationImpl continuation) {
        super(continuation);
        this.host = expansionHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering loadItems with this object, marking the
        // call as a resume.
        this.label |= Integer.MIN_VALUE;
        return this.host.loadItems(null, this);
    }
}
