/*
 * Continuation frame for the room's l method: on resume it stores the result, sets the sign bit of
 * labelState to flag a resume, and re-enters l with a null first argument and itself. The packet
 * and room fields are not set here.
 */
package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import livekit.LivekitModels$DataPacket;

public final class DataPacketContinuation extends ContinuationImpl {
    public LivekitModels$DataPacket packet;
    public Object result;
    public io.livekit.android.room.a_2 room;
    public final io.livekit.android.room.a_2 owner;
    public int labelState;

    public DataPacketContinuation(io.livekit.android.room.a_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.l(null, this);
    }
}
