/*
 * Suspendable block that calls getStats on a PeerConnection with the StatsTarget captured at
 * construction and then returns Unit. create() copies the block and binds the PeerConnection given
 * as its first argument, and invoke() casts both arguments and runs that copy at once.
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

public final class GetSenderStatsAction extends SuspendLambda implements Function2 {
    /**
     * Bound by create() from its first argument; the constructor leaves it null.
     */
    public Object peerConnection;
    public final StatsTarget sender;

    public GetSenderStatsAction(StatsTarget sender, Continuation continuation) {
        super(2, continuation);
        this.sender = sender;
    }

    @Override
    public final Continuation create(Object peerConnection, Continuation continuation) {
        GetSenderStatsAction action = new GetSenderStatsAction(this.sender, continuation);
        action.peerConnection = peerConnection;
        return action;
    }

    @Override
    public final Object invoke(Object peerConnection, Object continuation) {
        GetSenderStatsAction action = (GetSenderStatsAction) create((PeerConnection) peerConnection, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The block never suspends, so running it directly completes the getStats call before Unit
        // is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        ((PeerConnection) this.peerConnection).getStats(this.sender);
        return Unit.INSTANCE;
    }
}
