/*
 * Continuation frame for ShareLinkStore.saveShareLink that keeps the store, conversation id and
 * title across a suspension. On resume it saves the result, sets the top bit of label, and calls
 * saveShareLink again with this frame.
 */
package app.chat;

import coroutine.core.ContinuationImpl;

public final class ProcessContinuationC extends ContinuationImpl {
    public ShareLinkStore repository;
    public String conversationId;
    public String title;
    public Object result;
    public int label;
    public final ShareLinkStore this$0;

    public ProcessContinuationC(ShareLinkStore shareLinkStore, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = shareLinkStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveShareLink(null, null, this);
    }
}
