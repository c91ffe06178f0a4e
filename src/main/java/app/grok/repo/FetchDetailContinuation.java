/*
 * Continuation for ConversationRepository.updateConversation. Its fields keep the history id,
 * title, repository and label across a suspension. Its invokeSuspend stores the resume result and
 * re-enters updateConversation with itself.
 */
package app.grok.repo;

import model.GrokHistoryItemId;

public final class FetchDetailContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConversationRepository this$0;
    public GrokHistoryItemId historyItemId;
    public Object result;
    public int label;
    public ConversationRepository localGrokHistoryRepo;
    public String title;

    public FetchDetailContinuation(ConversationRepository conversationRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets the top bit and keeps the rest; for example, label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateConversation(null, null, this);
    }
}
