/*
 * Suspendable block that adds a transceiver for one media track to a PeerConnection, using the
 * track and RtpTransceiverInit captured at construction. create() makes a fresh copy bound to the
 * PeerConnection it receives, invoke() casts its arguments and runs that copy at once, and
 * invokeSuspend() returns whatever addTransceiver gives back.
 */
package livekit.room;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.RtpTransceiver;
import app.util3.MenuComposables;

public final class AddTransceiverAction extends SuspendLambda implements Function2 {
    public final RtpTransceiver.RtpTransceiverInit init;
    /**
     * Set only by create(), never by the constructor; invokeSuspend casts it to PeerConnection, so
     * a copy must come from create() before it runs.
     */
    public Object peerConnection;
    public final MediaStreamTrack track;

    public AddTransceiverAction(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init, Continuation continuation) {
        super(2, continuation);
        this.track = track;
        this.init = init;
    }

    @Override
    public final Continuation create(Object peerConnection, Continuation continuation) {
        AddTransceiverAction action = new AddTransceiverAction(this.track, this.init, continuation);
        action.peerConnection = peerConnection;
        return action;
    }

    @Override
    public final Object invoke(Object peerConnection, Object continuation) {
        // Unlike the stats blocks, the value of invokeSuspend is passed back, so callers receive
        // the RtpTransceiver itself rather than Unit.
        return ((AddTransceiverAction) create((PeerConnection) peerConnection, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        return ((PeerConnection) this.peerConnection).addTransceiver(this.track, this.init);
    }
}
