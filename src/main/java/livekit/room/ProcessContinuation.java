package livekit.room;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps processNegotiation's state across a suspension.
 */
public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int labelState;
    public final RtcEngine owner;

    public ProcessContinuation(RtcEngine owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this as a resume, so the owner reuses this frame.
        this.labelState |= 0x80000000;
        // Arguments are null because the real values live in this frame.
        return this.owner.processNegotiation(null, null, null, null, this);
    }
}
