/*
 * Continuation for ConversationRepository.listConversations. Its fields keep the responseId,
 * repository and label across a suspension. Its invokeSuspend stores the result and re-enters
 * listConversations with itself.
 */
package app.grok.repo;

public final class FetchNameContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ConversationRepository this$0;
    public Object result;
    public int label;
    public ConversationRepository localGrokHistoryRepo;
    public String responseId;

    public FetchNameContinuation(ConversationRepository conversationRepository, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = conversationRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit while keeping the lower bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.listConversations(null, this);
    }
}
