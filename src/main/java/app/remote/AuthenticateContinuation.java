/*
 * Records how a suspended exchangeGoogleToken call on an AnonAuthRepository goes on: invokeSuspend
 * stores the delivered result, sets the label's high bit, then calls exchangeGoogleToken again
 * with two null arguments and itself, returning whatever that call returns.
 */
package app.remote;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AuthenticateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AnonAuthRepository this$0;

    public AuthenticateContinuation(AnonAuthRepository service,
                                    ContinuationImpl cont) {
        super(cont);
        this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this$0.exchangeGoogleToken(null, null, this);
    }
}
