/*
 * Suspend lambda that takes an ApiResult, folds it into the ChatUiState held by the
 * ConversationComponent, and then passes the current think and deep search flags to the
 * GrokChatController. A success fills two copy arguments from its Pair, first and then second. A
 * failure passes false in those same two positions. Any other result type leaves the state
 * untouched. invoke always returns Unit and ignores what invokeSuspend returns.
 */
package app.chat;

import api.ApiFailure;
import api.ApiResult;
import api.ApiSuccess;
import app.chat4.GrokChatController;
import app.util3.MenuComposables;
import base.Pair;
import base.Unit;
import coroutine.core.SuspendLambda;
import coroutines.Continuation;
import flow.MutableStateFlow;
import functions.Function2;
import intrinsics.CoroutineSingletons;

public final class DeepSearchUpdateSuspend extends SuspendLambda implements Function2 {
    public Object scope;
    /**
     * Owning component. create passes it on, so every copy updates the same state flow.
     */
    public final ConversationComponent this$0;

    public DeepSearchUpdateSuspend(ConversationComponent conversationComponent, Continuation continuation) {
        super(2, continuation);
        this.this$0 = conversationComponent;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DeepSearchUpdateSuspend deepSearchUpdateSuspend = new DeepSearchUpdateSuspend(this.this$0, continuation);
        deepSearchUpdateSuspend.scope = obj;
        return deepSearchUpdateSuspend;
    }

    @Override
    public final Object invoke(Object apiResult, Object continuation) {
        DeepSearchUpdateSuspend deepSearchUpdateSuspend = (DeepSearchUpdateSuspend) create((ApiResult) apiResult, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        deepSearchUpdateSuspend.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        ApiResult apiResult = (ApiResult) this.scope;
        ConversationComponent conversationComponent = this.this$0;
        if (apiResult instanceof ApiFailure) {
            MutableStateFlow m0Var = conversationComponent.getMutableState();
            // compareAndSet only writes the copy if the flow still holds the exact value the copy
            // was built from. If another writer got in first, the loop reads again and rebuilds,
            // so that writer's update is not lost.
            Object value;
            // on failure both search flags are cleared
            do {
            } while (!m0Var.compareAndSet(value = m0Var.getValue(), ChatUiState.copy((ChatUiState) value, null, false, null, false, false, null, false, false, false, false, false, 1663)));
        } else if (apiResult instanceof ApiSuccess) {
            // A success must hold a Pair of two Booleans. A different value fails the cast, and a
            // null Boolean throws NullPointerException when unboxed.
            Pair pair = (Pair) ((ApiSuccess) apiResult).value;
            boolean booleanValue = ((Boolean) pair.first).booleanValue();
            boolean booleanValue2 = ((Boolean) pair.second).booleanValue();
            MutableStateFlow m0Var2 = conversationComponent.getMutableState();
            Object value;
            do {
            } while (!m0Var2.compareAndSet(value = m0Var2.getValue(), ChatUiState.copy((ChatUiState) value, null, false, null, false, false, null, false, booleanValue, booleanValue2, false, false, 1663)));
        }
        // This runs for every result type, including ones that changed nothing, so the controller
        // is always handed the flags currently in the state.
        GrokChatController grokChatController = (GrokChatController) conversationComponent.chatController.get();
        grokChatController.setSearchOptions(((ChatUiState) conversationComponent.getMutableState().getValue()).isThinkActive(), ((ChatUiState) conversationComponent.getMutableState().getValue()).isDeepSearchActive());
        return Unit.INSTANCE;
    }
}
