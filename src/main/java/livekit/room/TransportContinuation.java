/*
 * Continuation frame for TransportManager.awaitTransport, with a state field of type
 * TransportManager. On resume it stores the result, sets the sign bit of labelState to flag a
 * resume, and re-enters awaitTransport with itself.
 */
package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TransportContinuation extends ContinuationImpl {
    public TransportManager state;
    public Object result;
    public final TransportManager owner;
    public int labelState;

    public TransportContinuation(TransportManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelState |= 0x80000000;
        return this.owner.awaitTransport(this);
    }
}
