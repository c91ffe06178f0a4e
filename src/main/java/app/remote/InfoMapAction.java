/*
 * Converts a GetAuthUrlResponse into an OAuth2Request built from the response's authUrl and
 * oauth2Cookie. create stores the response on a new instance and invoke runs invokeSuspend on it
 * straight away, so nothing here suspends.
 */
package app.remote;

import auth.OAuth2Request;
import auth.mgmt.GetAuthUrlResponse;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class InfoMapAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public InfoMapAction(int arity, Continuation cont) {
        super(arity, cont);
    }

    public Object input;

    @Override
    public final Continuation create(Object input, Continuation cont) {
        InfoMapAction action = new InfoMapAction(2, cont);
        action.input = input;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object cont) {
        return ((InfoMapAction) create((GetAuthUrlResponse) p1, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // throwOnFailure rethrows when the value passed in is a failed kotlin Result; the Unit
        // that invoke supplies always passes.
        ResultKt.throwOnFailure(result);
        GetAuthUrlResponse response = (GetAuthUrlResponse) this.input;
        return new OAuth2Request(response.authUrl, response.oauth2Cookie);
    }
}
