/*
 * Suspendable block that fetches a PeerConnection's current local SessionDescription and converts
 * it with SdpMapper.map. create() binds the PeerConnection given as its first argument to a fresh
 * copy, and invoke() casts its arguments, runs that copy and returns the mapped value or null.
 */
package livekit.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.SessionDescription;
import sdp.SdpMapper;
import app.util3.MenuComposables;

public final class LocalDescriptionAction extends SuspendLambda implements Function2 {
    public Object peerConnection;

    /**
     * Arity goes straight to SuspendLambda; create() always passes 2, matching the two arguments
     * invoke() takes.
     */
    public LocalDescriptionAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object peerConnection, Continuation continuation) {
        LocalDescriptionAction action = new LocalDescriptionAction(2, continuation);
        action.peerConnection = peerConnection;
        return action;
    }

    @Override
    public final Object invoke(Object peerConnection, Object continuation) {
        return ((LocalDescriptionAction) create((PeerConnection) peerConnection, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        SessionDescription localDescription = ((PeerConnection) this.peerConnection).getLocalDescription();
        // Returns null when the connection has no local description, rather than calling the
        // mapper with null.
        return localDescription != null ? SdpMapper.map(localDescription) : null;
    }
}
