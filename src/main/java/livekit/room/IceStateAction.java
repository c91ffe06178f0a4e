/*
 * Suspendable block that reads the ICE connection state of an RtcConnection's PeerConnection and
 * returns it as the block's result. The scope argument is not used; create() copies the block onto
 * the new continuation, and invoke() runs it and passes the state back rather than Unit.
 */
package livekit.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util3.MenuComposables;

public final class IceStateAction extends SuspendLambda implements Function2 {
    public final RtcConnection connection;

    public IceStateAction(RtcConnection connection, Continuation continuation) {
        super(2, continuation);
        this.connection = connection;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new IceStateAction(this.connection, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((IceStateAction) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        // Reads the state once, at the moment the block runs; it does not wait for the state to
        // change.
        return this.connection.peerConnection.iceConnectionState();
    }
}
