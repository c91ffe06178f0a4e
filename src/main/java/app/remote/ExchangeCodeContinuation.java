/*
 * Resumes a suspended getFileMetadata call on an AnonAuthRepository: invokeSuspend saves the
 * incoming result, sets the label's high bit, then calls getFileMetadata again with two null
 * arguments and itself, passing back that call's return value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeCodeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonAuthRepository service;

    public ExchangeCodeContinuation(AnonAuthRepository service,
                                    ContinuationImpl cont) {
        super(cont);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return service.getFileMetadata(null, null, this);
    }
}
