/*
 * Suspend lambda run with each GrokConversationState that copies the state's streaming flag into
 * the ChatUiState held by the ConversationComponent. invoke builds a copy through create, which
 * stores the state in scope, runs it, and always returns Unit.
 */
package app.chat;

import app.chat4.GrokConversationState;
import app.util3.MenuComposables;
import base.Unit;
import coroutine.core.SuspendLambda;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class ResetStateSuspend extends SuspendLambda implements Function2 {
    public Object scope;
    /**
     * Component whose state flow is updated. create passes it on, so every copy writes to the same
     * flow.
     */
    public final ConversationComponent this$0;

    public ResetStateSuspend(ConversationComponent conversationComponent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResetStateSuspend resetStateSuspend = new ResetStateSuspend(this.this$0, continuation);
        resetStateSuspend.scope = obj;
        return resetStateSuspend;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ResetStateSuspend resetStateSuspend = (ResetStateSuspend) create((GrokConversationState) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetStateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        // The scope must be a GrokConversationState, because invoke casts the argument to that
        // type before create stores it.
        GrokConversationState grokConversationState = (GrokConversationState) this.scope;
        ConversationComponent conversationComponent = this.this$0;
        MutableStateFlow m0Var = conversationComponent.getMutableState();
        Object value;
        // retry until the streaming flag is applied without a concurrent change
        do {
        } while (!m0Var.compareAndSet(value = m0Var.getValue(), ChatUiState.copy((ChatUiState) value, null, false, null, false, false, null, grokConversationState.streaming, false, false, false, false, 1983)));
        return Unit.INSTANCE;
    }
}
