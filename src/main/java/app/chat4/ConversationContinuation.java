/*
 * Coroutine frame for a suspended handleStreamEvent call. On resumption, invokeSuspend stores the
 * result, sets the top bit of labelBits to mark a resumption, and re-enters handleStreamEvent with
 * a null event and this frame.
 */
package app.chat4;

import api.ApiResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConversationContinuation extends ContinuationImpl {

    public ApiResult conversationId;
    public GrokChatController store;
    public String title;
    public final GrokChatController owner;
    public Object result;
    public int labelBits;

    public ConversationContinuation(GrokChatController owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        this.result = parameter;
        this.labelBits |= 0x80000000;
        return this.owner.handleStreamEvent(null, this);
    }
}
