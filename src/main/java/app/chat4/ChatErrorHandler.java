package app.chat4;

import Kb.H0_2;

import kotlin.jvm.functions.Function3;

public final class ChatErrorHandler extends ib.j_2 implements Function3 {

    public final int kind;

    public final GrokChatController owner;

    /**
     * kind picks the branch; both branches currently reset the same UI state field.
     */
    public ChatErrorHandler(GrokChatController owner, gb.d_2 continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                // Every call builds a fresh handler from the continuation in the third argument;
                // the first two arguments are ignored.
                ChatErrorHandler handler = new ChatErrorHandler(this.owner, (gb.d_2) p3, 0);
                return ((ChatErrorHandler) handler).invokeSuspend(cb.D_2.a);
            default:
                ChatErrorHandler handler1 = new ChatErrorHandler(this.owner, (gb.d_2) p3, 1);
                return ((ChatErrorHandler) handler1).invokeSuspend(cb.D_2.a);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        cb.D_2 unit = cb.D_2.a;
        GrokChatController grokChatController = this.owner;
        int i = this.kind;
        switch (i) {
            case 0: {
                hb.a_2 coroutineResult = hb.a_2.COROUTINE_SUSPENDED;
                W2.a_2.V(obj);
                H0_2 uiState = grokChatController.uiState;
                Object value;
                // Compare-and-set retry until the write lands; mask 16375 keeps all fields but
                // one, which is reset to false.
                while (!uiState.c(value = uiState.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, false, false, null, false, false, false,
                        false, false, false, false, 16375))) {}
                return unit;
            }
            default: {
                hb.a_2 coroutineResult = hb.a_2.COROUTINE_SUSPENDED;
                W2.a_2.V(obj);
                H0_2 uiState = grokChatController.uiState;
                Object value;
                // Same reset as kind 0; both kinds end with identical state.
                while (!uiState.c(value = uiState.getValue(),
                        UiState2.copy((UiState2) value, null, null, null, false, false, null, false, false, false,
                        false, false, false, false, 16375))) {}
                return unit;
            }
        }
    }
}
