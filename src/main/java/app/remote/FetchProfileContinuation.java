/*
 * Resumes a suspended AnonCredentialsKt.createAnonCredentials call: invokeSuspend stores the
 * incoming result, sets the label's high bit, then calls that function again with the repository
 * given at construction and itself, returning that call's value unchanged.
 */
package app.remote;

import okio.ByteString;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchProfileContinuation extends ContinuationImpl {
    public ByteString file;
    public Object result;
    public int label;
    public final AnonAuthRepository this$0;

    public FetchProfileContinuation(AnonAuthRepository service,
                                    ContinuationImpl cont) {
        super(cont);
        this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return AnonCredentialsKt.createAnonCredentials(this$0, this);
    }
}
