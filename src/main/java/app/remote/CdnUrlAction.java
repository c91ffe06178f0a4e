/*
 * Without suspending, passes a fixed asset base URL and the stored input string to
 * HashCombiner.join and returns what join gives back. create keeps the input on a fresh instance,
 * and invoke casts it to String and runs that instance at once with Unit.
 */
package app.remote;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.credentials.HashCombiner;

public final class CdnUrlAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public CdnUrlAction(int arity, Continuation cont) {
        super(arity, cont);
    }

    public Object input;

    @Override
    public final Continuation create(Object input, Continuation cont) {
        CdnUrlAction action = new CdnUrlAction(2, cont);
        action.input = input;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object cont) {
        // A p1 that is not a String fails this cast with ClassCastException before join is ever
        // reached.
        return ((CdnUrlAction) create((String) p1, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return HashCombiner.join("https://assets.example/", (String) this.input);
    }
}
