/*
 * Suspendable block that asks a PeerConnection for statistics about one RtpReceiver, delivering
 * them to the RTCStatsCollectorCallback captured at construction. create() binds a copy to the
 * PeerConnection passed in, invoke() casts and runs it at once, and the block's own value is
 * always Unit, so results reach the caller only through the callback.
 */
package livekit.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.RTCStatsCollectorCallback;
import livekit.org.webrtc.RtpReceiver;
import app.util3.MenuComposables;

public final class GetReceiverStatsAction extends SuspendLambda implements Function2 {
    public final RTCStatsCollectorCallback callback;
    /**
     * Filled in by create(); the constructor leaves it null, and invokeSuspend casts it to
     * PeerConnection.
     */
    public Object peerConnection;
    public final RtpReceiver receiver;

    public GetReceiverStatsAction(RtpReceiver receiver, RTCStatsCollectorCallback callback, Continuation continuation) {
        super(2, continuation);
        this.receiver = receiver;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object peerConnection, Continuation continuation) {
        GetReceiverStatsAction action = new GetReceiverStatsAction(this.receiver, this.callback, continuation);
        action.peerConnection = peerConnection;
        return action;
    }

    @Override
    public final Object invoke(Object peerConnection, Object continuation) {
        GetReceiverStatsAction action = (GetReceiverStatsAction) create((PeerConnection) peerConnection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        // Unit is returned right after the call, since the statistics arrive later through the
        // callback, not as a return value.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        ((PeerConnection) this.peerConnection).getStats(this.receiver, this.callback);
        return Unit.INSTANCE;
    }
}
