/*
 * Suspendable block that calls getStats on a PeerConnection with the StatsTarget held in
 * transceiver, then returns Unit. create() produces a copy bound to the PeerConnection it is
 * handed, and invoke() casts its arguments, runs that copy straight away and discards the block's
 * value.
 */
package livekit.room;

import app.room.tasks.StatsTarget;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import livekit.org.webrtc.PeerConnection;
import app.util3.MenuComposables;

public final class GetTransceiverStatsAction extends SuspendLambda implements Function2 {
    /**
     * Assigned only in create(); a copy built by the constructor alone would reach invokeSuspend
     * with null here.
     */
    public Object peerConnection;
    public final StatsTarget transceiver;

    public GetTransceiverStatsAction(StatsTarget transceiver, Continuation continuation) {
        super(2, continuation);
        this.transceiver = transceiver;
    }

    @Override
    public final Continuation create(Object peerConnection, Continuation continuation) {
        GetTransceiverStatsAction action = new GetTransceiverStatsAction(this.transceiver, continuation);
        action.peerConnection = peerConnection;
        return action;
    }

    @Override
    public final Object invoke(Object peerConnection, Object continuation) {
        GetTransceiverStatsAction action = (GetTransceiverStatsAction) create((PeerConnection) peerConnection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs to completion without suspending, so the stats request has been issued by the time
        // Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        ((PeerConnection) this.peerConnection).getStats(this.transceiver);
        return Unit.INSTANCE;
    }
}
