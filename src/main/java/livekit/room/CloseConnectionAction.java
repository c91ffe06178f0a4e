/*
 * Suspendable block that shuts down one RtcConnection: it raises the connection's closed flag and
 * then disposes its PeerConnection. The scope argument is ignored; create() only copies the block
 * onto the new continuation, and invoke() runs it and returns Unit whatever the block yields.
 */
package livekit.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.MenuComposables;

public final class CloseConnectionAction extends SuspendLambda implements Function2 {
    public final RtcConnection connection;

    public CloseConnectionAction(RtcConnection connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CloseConnectionAction(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CloseConnectionAction action = (CloseConnectionAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        RtcConnection rtcConnection = this.connection;
        // Raised before dispose(), so closed already reads true while the peer connection is being
        // released.
        rtcConnection.closed.set(true);
        rtcConnection.peerConnection.dispose();
        return Unit.INSTANCE;
    }
}
