package app.chat4;

import Kb.H0_2;

import api.ApiFailure;
import api.ApiResult;
import api.ApiSuccess;

/**
 * Writes the limit flag from an API result into the shared UI state.
 */
public final class ChatStateUpdater extends ib.j_2 implements pb.e_2 {
    public Object input;
    public final GrokChatController owner;


    public ChatStateUpdater(GrokChatController owner, gb.d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final gb.d_2 create(Object input, gb.d_2 continuation) {
        ChatStateUpdater updater = new ChatStateUpdater(owner, continuation);
        updater.input = input;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatStateUpdater updater = (ChatStateUpdater) create((ApiResult) p1 , (gb.d_2) p2);
        cb.D_2 unit = cb.D_2.a;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        hb.a_2 coroutineResult = hb.a_2.COROUTINE_SUSPENDED;
        W2.a_2.V(result);
        ApiResult apiResult = (ApiResult) input;
            H0_2 uiState = owner.uiState;
            Object b;
            UiState2 uiState2;
            boolean limitReached;
            // Compare-and-set retry loop: re-reads the state and retries until no concurrent
            // writer changed it between read and write, so no update is lost.
            do {
                Object value;
                b = value = uiState.getValue();
                uiState2 = (UiState2) value;
                // A failure clears the flag; a success uses its boolean value; any other result
                // type throws.
                if (apiResult instanceof ApiFailure) {
                    limitReached = false;
                } else {
                    if (!(apiResult instanceof ApiSuccess)) {
                        throw new D8.u_2();
                    }
                    limitReached = (Boolean) ((ApiSuccess) apiResult).value;
                }
            } while (!uiState.c(b, UiState2.copy(uiState2, null, null, null, false, false, null, false,
                    false, false, limitReached, false, false, false, 15359)));
            return cb.D_2.a;
    }
}
