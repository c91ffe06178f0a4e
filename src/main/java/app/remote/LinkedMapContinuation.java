/*
 * Resumes a suspended CredentialsManager.reportError call: invokeSuspend saves the result, sets
 * the label's high bit and calls reportError again with a null first argument and itself,
 * returning that call's value.
 */
package app.remote;

import java.util.LinkedHashMap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LinkedMapContinuation extends ContinuationImpl {
    public CredentialsManager service;
    public LinkedHashMap cache;
    public Object result;
    public int label;

    public final CredentialsManager this$0;

    public LinkedMapContinuation(CredentialsManager repo,
                                 ContinuationImpl cont) {
        super(cont);
        this$0 = repo;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks that the call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this$0.reportError(null, this);
    }
}
