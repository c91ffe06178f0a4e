/*
 * Resumes a suspended exchangeOAuthCode call on an AnonAuthRepository: invokeSuspend saves the
 * result, sets the label's high bit and calls exchangeOAuthCode again with four null arguments and
 * itself, returning that call's value.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonAuthRepository this$0;

    public RegisterContinuation(AnonAuthRepository service,
                                ContinuationImpl cont) {
        super(cont);
        this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this$0.exchangeOAuthCode(null, null, null, null, this);
    }
}
