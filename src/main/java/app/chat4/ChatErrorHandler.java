/*
 * Suspend lambda that clears the streaming flag in the owning controller's UI state and copies
 * every other field unchanged. invoke builds a fresh handler bound to the supplied continuation
 * and runs its body at once, so calls do not share progress. The update retries through
 * compareAndSet, so a stale copy never overwrites a concurrent writer's state.
 */
package app.chat4;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {

    /**
     * Chooses a branch in invoke and invokeSuspend; both branches perform the same state update.
     */
    public final int kind;

    public final GrokChatController owner;

    public ChatErrorHandler(GrokChatController owner, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // The first two arguments are ignored; only the third, the continuation, is used to build
        // the handler that does the work.
        switch (this.kind) {
            case 0:
                ChatErrorHandler handler = new ChatErrorHandler(this.owner, (Continuation) p3, 0);
                return ((ChatErrorHandler) handler).invokeSuspend(Unit.INSTANCE);
            default:
                ChatErrorHandler handler1 = new ChatErrorHandler(this.owner, (Continuation) p3, 1);
                return ((ChatErrorHandler) handler1).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        GrokChatController grokChatController = this.owner;
        int i = this.kind;
        switch (i) {
            case 0: {
                Object coroutineResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // Rethrows if the coroutine was resumed with a failure instead of a value.
                ResultKt.throwOnFailure(obj);
                MutableStateFlow uiState = grokChatController.getUiState();
                Object value;
                GrokConversationState s;
                // Reads the state, copies it with the fourth argument (isStreaming) forced to
                // false, and retries if another writer changed the flow in between. For example, a
                // state holding two messages with streaming true ends with the same two messages
                // and streaming false.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        (s = (GrokConversationState) value).copy(s.getMessages(), s.getConversationId(), s.getPreviousResponseId(), false, s.isProcessingImage(),
                        s.getFollowUpSuggestions(), s.getPendingImageRequest(), s.isButtonVibrationEnabled(), s.isGrokVibrationEnabled(), s.isAutoScrollToBottomEnabled(),
                        s.isInputExpanded(), s.isThinking(), s.isDeepSearch(), s.isLoadingConversation()))) {}
                return unit;
            }
            default: {
                Object coroutineResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                ResultKt.throwOnFailure(obj);
                MutableStateFlow uiState = grokChatController.getUiState();
                Object value;
                GrokConversationState s;
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        (s = (GrokConversationState) value).copy(s.getMessages(), s.getConversationId(), s.getPreviousResponseId(), false, s.isProcessingImage(),
                        s.getFollowUpSuggestions(), s.getPendingImageRequest(), s.isButtonVibrationEnabled(), s.isGrokVibrationEnabled(), s.isAutoScrollToBottomEnabled(),
                        s.isInputExpanded(), s.isThinking(), s.isDeepSearch(), s.isLoadingConversation()))) {}
                return unit;
            }
        }
    }
}
