/*
 * FlowCollector that forwards each emitted value to its RtcEngine, with kind picking the expected
 * shape of the value. Kind 0 expects a Pair of SignalHeader and SignalResponse and passes both to
 * handleSignalResponse; any other kind expects a SignalRequest for handleSignalRequest. Each
 * branch first calls acquire() on the matching engine lock and returns Unit without suspending.
 */
package livekit.room;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import livekit.LivekitRtc$SignalRequest;
import livekit.LivekitRtc$SignalResponse;
import signal.SignalHeader;

public final class SignalFlowCollector implements FlowCollector {
    public final int kind;
    public final RtcEngine owner;

    public SignalFlowCollector(RtcEngine owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                {
                    // A value of the wrong shape throws ClassCastException here, before the lock
                    // is touched.
                    Pair pair = (Pair) value;
                    SignalHeader header = (SignalHeader) pair.getFirst();
                    LivekitRtc$SignalResponse response = (LivekitRtc$SignalResponse) pair.getSecond();
                    RtcEngine engine = this.owner;
                    engine.responseLock.acquire();
                    engine.handleSignalResponse(header, response);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Every kind other than 0, negative ones included, takes this branch.
                    LivekitRtc$SignalRequest request = (LivekitRtc$SignalRequest) value;
                    RtcEngine engine = this.owner;
                    engine.requestLock.acquire();
                    engine.handleSignalRequest(request);
                    return Unit.INSTANCE;
                }
        }
    }
}
