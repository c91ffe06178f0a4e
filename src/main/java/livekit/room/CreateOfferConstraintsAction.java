/*
 * Suspendable block that builds offer constraints for the room's current RtcConnection and hands
 * them to that connection's offer callback. Nothing happens when room.r is null or the connection
 * has no offer callback. The scope argument is ignored, and invoke() runs the block at once and
 * returns Unit.
 */
package livekit.room;

import java.util.List;

import callbacks.OfferCallback;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import livekit.org.webrtc.MediaConstraints;
import app.util3.MenuComposables;

public final class CreateOfferConstraintsAction extends SuspendLambda implements Function2 {
    public final io.livekit.android.room.a_2 room;

    public CreateOfferConstraintsAction(io.livekit.android.room.a_2 room, Continuation continuation) {
        super(2, continuation);
        this.room = room;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CreateOfferConstraintsAction(this.room, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CreateOfferConstraintsAction action = (CreateOfferConstraintsAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(result);
        io.livekit.android.room.a_2 room = this.room;
        // Read once into a local, so the checks and the callback below all work on the same
        // connection object.
        RtcConnection rtcConnection = room.r;
        if (rtcConnection != null) {
            OfferCallback offerCallback = rtcConnection.offerCallback;
            if (offerCallback != null) {
                // Both receive flags are set to false, so the offer asks to receive neither audio
                // nor video.
                MediaConstraints constraints = new MediaConstraints();
                List<MediaConstraints.KeyValuePair> mandatory = constraints.mandatory;
                mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "false"));
                mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "false"));
                // ICE restart is added only while the room state is RECONNECTING or RESUMING; in
                // any other state the mandatory list holds just the two receive entries, and in
                // those two states it holds three.
                if (room.g() == RoomState.RECONNECTING || room.g() == RoomState.RESUMING) {
                    mandatory.add(new MediaConstraints.KeyValuePair("IceRestart", "true"));
                }
                // The callback gets the finished constraints; the block itself produces no offer.
                offerCallback.invoke(constraints);
            }
        }
        return Unit.INSTANCE;
    }
}
