/*
 * Resumes a suspended CredentialsManager.generateWithRetry call: invokeSuspend stores the result,
 * sets the label's high bit and calls generateWithRetry again with zero for both int arguments and
 * for the long, plus itself, returning that call's value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// === Continuation classes (suspend state machines) ===
public final class ServiceCallContinuation extends ContinuationImpl {
    public CredentialsManager L$0;

    public int I$0;
    public int I$1;
    public long J$0;
    public Object result;
    public int label;

    public final CredentialsManager this$0;

    public ServiceCallContinuation(CredentialsManager repo,
                                   ContinuationImpl cont) {
        super(cont);
        this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this$0.generateWithRetry(0, 0, 0L, this);
    }
}
