/*
 * FlowCollector that forwards each emitted value, cast to ApiResult, to the owning controller's
 * handleStreamEvent. It first stops if the collecting scope has been cancelled. Both kind values
 * take the same path.
 */
package app.chat4;

import api.ApiResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowCollector;

public final class ChatStateCollector implements FlowCollector {

    public final int kind;
    public final CoroutineScope sink;
    public final GrokChatController owner;

    public ChatStateCollector(CoroutineScope sink, GrokChatController owner, int kind) {
        this.kind = kind;
        this.sink = sink;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch(this.kind) {
            case 0: {
                // Throws CancellationException when the scope's job is no longer active, so no
                // event is handled after cancellation.
                CoroutineScopeKt.ensureActive(sink);
                Object coroutineResult = owner.handleStreamEvent((ApiResult) value, continuation);
                Object coroutineResult2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // If handleStreamEvent suspended, the suspension marker is passed up so that emit
                // suspends too; otherwise emit completes with Unit. A value that is not an
                // ApiResult fails the cast.
                if (coroutineResult == coroutineResult2) return coroutineResult;
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScopeKt.ensureActive(sink);
                Object coroutineResult = owner.handleStreamEvent((ApiResult) value, continuation);
                Object coroutineResult2 = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (coroutineResult == coroutineResult2) return coroutineResult;
                return Unit.INSTANCE;
            }
        }
    }
}
