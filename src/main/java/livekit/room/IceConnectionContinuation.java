/*
 * Continuation frame for RtcConnection.waitForIceConnection: on resume it stores the result, sets
 * the sign bit of labelState to flag a resume, and re-enters waitForIceConnection with itself.
 */
package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IceConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final RtcConnection owner;

    public IceConnectionContinuation(RtcConnection owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.waitForIceConnection(this);
    }
}
