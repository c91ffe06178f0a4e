/*
 * Continuation frame for GrokConversationRepo.save that keeps the repository, conversation id and
 * title across a suspension. On resume it records the result, sets the top bit of label, and calls
 * save again with this frame.
 */
package app.chat;

import coroutine.core.ContinuationImpl;

public final class ProcessContinuationB extends ContinuationImpl {
    public GrokConversationRepo repository;
    public String conversationId;
    public String title;
    public Object result;
    public int label;
    public final GrokConversationRepo this$0;

    public ProcessContinuationB(GrokConversationRepo grokConversationRepo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = grokConversationRepo;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.save(null, null, this);
    }
}
