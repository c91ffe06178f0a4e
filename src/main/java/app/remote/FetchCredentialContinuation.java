/*
 * Resumes a suspended listMfaDevices call on an AnonAuthRepository: invokeSuspend stores the
 * incoming result, sets the label's high bit and calls listMfaDevices again with a null argument
 * and itself, returning that call's value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchCredentialContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonAuthRepository this$0;

    public FetchCredentialContinuation(AnonAuthRepository service,
                                       ContinuationImpl cont) {
        super(cont);
        this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this$0.listMfaDevices(null, this);
    }
}
