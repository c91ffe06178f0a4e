/*
 * Continuation frame for the room's f method, with fields for a room, a url and a timeout in
 * milliseconds. On resume it stores the result, sets the sign bit of labelState to flag a resume,
 * and re-enters f with a null first argument and itself.
 */
package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoomConnectContinuation extends ContinuationImpl {
    public io.livekit.android.room.a_2 room;
    public Object result;
    public int labelState;
    public final io.livekit.android.room.a_2 owner;
    public Object url;
    public long timeoutMillis;

    public RoomConnectContinuation(io.livekit.android.room.a_2 owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.f(null, this);
    }
}
