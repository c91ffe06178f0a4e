/*
 * Maps a StartMfaVerificationResponse to the value of its getTopt_challenge() without suspending:
 * create keeps the response on a new instance, invoke runs that instance right away with Unit, and
 * invokeSuspend reads the value off the stored response.
 */
package app.remote;

import auth.mgmt.StartMfaVerificationResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepoItemsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public RepoItemsAction(int arity, Continuation cont) {
        super(arity, cont);
    }

    public Object input;

    @Override
    public final Continuation create(Object input, Continuation cont) {
        RepoItemsAction action = new RepoItemsAction(2, cont);
        action.input = input;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object cont) {
        // A p1 of any other type fails this cast with ClassCastException before invokeSuspend
        // runs.
        return ((RepoItemsAction) create((StartMfaVerificationResponse) p1, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((StartMfaVerificationResponse) this.input).getTopt_challenge();
    }
}
