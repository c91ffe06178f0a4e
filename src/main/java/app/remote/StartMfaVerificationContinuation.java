/*
 * Resumes a suspended startMfaVerification call on an AnonAuthRepository: invokeSuspend saves the
 * result, sets the label's high bit and calls startMfaVerification again with three null arguments
 * and itself, returning that call's value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartMfaVerificationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonAuthRepository service;

    public StartMfaVerificationContinuation(AnonAuthRepository service,
                                            ContinuationImpl cont) {
        super(cont);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return service.startMfaVerification(null, null, null, this);
    }
}
