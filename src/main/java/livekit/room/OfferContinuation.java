/*
 * Continuation frame for RtcConnection.createOffer, with fields for a restart flag, an owner
 * object and local and remote SessionDescriptions. On resume it stores the result, sets the sign
 * bit of labelState to flag a resume, and re-enters createOffer with two nulls, false and itself.
 */
package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import livekit.org.webrtc.SessionDescription;

public final class OfferContinuation extends ContinuationImpl {
    public boolean restart;
    public Object owner;
    public final RtcConnection connection;
    public SessionDescription localOffer;
    public SessionDescription remoteOffer;
    public Object result;
    public int labelState;

    public OfferContinuation(RtcConnection owner, ContinuationImpl continuation) {
        super(continuation);
        this.connection = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.connection.createOffer(null, null, false, this);
    }
}
