package app.chat4;

import api.ApiResult;

/**
 * Saved state for resuming handleStreamEvent after a suspension.
 */
public final class ConversationContinuation extends ib.c_2 {

    public ApiResult conversationId;
    public GrokChatController store;
    public String title;
    public final GrokChatController owner;
    public Object result;
    public int labelBits;

    public ConversationContinuation(GrokChatController owner, gb.d_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object parameter) {
        this.result = parameter;
        // Setting the top bit marks resumption, so handleStreamEvent continues from the saved step
        // instead of starting over.
        this.labelBits |= 0x80000000;
        return GrokChatController.handleStreamEvent(this.owner, null, this);
    }
}
