/*
 * Continuation for ConversationRepository.deleteConversation. Its fields keep the history id,
 * repository and label across a suspension. Its invokeSuspend stores the resume result and
 * re-enters deleteConversation with itself.
 */
package app.grok.repo;

import model.GrokHistoryItemId;

public final class FetchConversationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConversationRepository this$0;
    public GrokHistoryItemId historyItemId;
    public Object result;
    public int label;
    public ConversationRepository localGrokHistoryRepo;

    public FetchConversationContinuation(ConversationRepository conversationRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest; for example, label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteConversation(null, this);
    }
}
