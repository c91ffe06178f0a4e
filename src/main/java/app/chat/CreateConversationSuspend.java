package app.chat;

import app.util3.MenuComposables;
import base.Unit;
import coroutine.core.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import pellevo.ChatClient;
import intrinsics.CoroutineSingletons;

/**
 * Calls CreateConversationAndRespond on the ChatClient it is invoked with and returns that call's
 * result as is.
 */
public final class CreateConversationSuspend extends SuspendLambda implements Function2 {
    public Object scope;

    public CreateConversationSuspend(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies are always created with arity 2, whatever value the original was given, to match
        // invoke.
        CreateConversationSuspend createConversationSuspend = new CreateConversationSuspend(2, continuation);
        createConversationSuspend.scope = obj;
        return createConversationSuspend;
    }

    @Override
    public final Object invoke(Object chatClient, Object continuation) {
        return ((CreateConversationSuspend) create((ChatClient) chatClient, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        return ((ChatClient) this.scope).CreateConversationAndRespond();
    }
}
