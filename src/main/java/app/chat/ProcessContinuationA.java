/*
 * Continuation frame for GrokConversationRepo.load that keeps the repository and conversation id
 * across a suspension. On resume it stores the result, sets the top bit of label, and calls load
 * again with this frame.
 */
package app.chat;

import coroutine.core.ContinuationImpl;

public final class ProcessContinuationA extends ContinuationImpl {
    public GrokConversationRepo repository;
    public String conversationId;
    public Object result;
    public int label;
    public final GrokConversationRepo this$0;

    public ProcessContinuationA(GrokConversationRepo grokConversationRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = grokConversationRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, this);
    }
}
