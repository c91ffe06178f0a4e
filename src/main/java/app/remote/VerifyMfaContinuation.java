/*
 * Resumes a suspended AnonAuthRepository.getUser call: invokeSuspend stores the result, sets the
 * label's high bit and calls getUser on service2 again with two null arguments and itself,
 * returning that call's value.
 */
package app.remote;

import auth.UserCredentials;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class VerifyMfaContinuation extends ContinuationImpl {
    public AnonAuthRepository service;
    public UserCredentials keyInfo;
    public CredentialsManager owner;
    public Object result;
    /**
     * The repository fixed at construction that getUser is called on; the mutable service field is
     * separate and the constructor does not set it.
     */
    public final AnonAuthRepository service2;

    public int label;

    public VerifyMfaContinuation(AnonAuthRepository service,
                                 ContinuationImpl cont) {
        super(cont);
        this.service2 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return service2.getUser(null, null, this);
    }
}
