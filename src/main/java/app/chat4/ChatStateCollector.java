package app.chat4;

import api.ApiResult;

/**
 * Forwards each emitted ApiResult to handleStreamEvent, first calling Hb.F_2.o on the sink.
 */
public final class ChatStateCollector implements Kb.i {

    public final int kind;
    public final Hb.C_2 sink;
    public final GrokChatController owner;

    public ChatStateCollector(Hb.C_2 sink, GrokChatController owner, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, gb.d_2 continuation) {
        switch(this.kind) {
            case 0: {
                Hb.F_2.o(sink);
                Object coroutineResult = GrokChatController.handleStreamEvent(owner, (ApiResult) value, continuation);
                hb.a_2 coroutineResult2 = hb.a_2.COROUTINE_SUSPENDED;
                // Suspension is passed straight back so the caller can resume; otherwise Unit
                // signals completion.
                if (coroutineResult == coroutineResult2) return coroutineResult;
                return cb.D_2.a;
            }
            default: {
                Hb.F_2.o(sink);
                Object coroutineResult = GrokChatController.handleStreamEvent(owner, (ApiResult) value, continuation);
                hb.a_2 coroutineResult2 = hb.a_2.COROUTINE_SUSPENDED;
                if (coroutineResult == coroutineResult2) return coroutineResult;
                return cb.D_2.a;
            }
        }
    }
}
