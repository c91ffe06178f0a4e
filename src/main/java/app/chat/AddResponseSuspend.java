/*
 * Suspend lambda that takes a ChatClient and returns whatever the client's AddResponse call
 * returns. invoke first builds a fresh copy through create, which stores the client in scope, and
 * then runs invokeSuspend on that copy with Unit as the resumed value.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import pellevo.ChatClient;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AddResponseSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receiver handed to create. invokeSuspend casts it to ChatClient, so it must be one.
     */
    public Object scope;

    public AddResponseSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AddResponseSuspend addResponseSuspend = new AddResponseSuspend(2, continuation);
        addResponseSuspend.scope = obj;
        return addResponseSuspend;
    }

    @Override
    public final Object invoke(Object chatClient, Object continuation) {
        return ((AddResponseSuspend) create((ChatClient) chatClient, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resumed value is a failure result, this rethrows it before the client is used.
        ResultKt.throwOnFailure(obj);
        return ((ChatClient) this.scope).AddResponse();
    }
}
