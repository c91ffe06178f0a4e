/*
 * Suspend lambda that takes an ApiResult and writes a flag into the owning controller's UI state:
 * the Boolean carried by a success, or false for a failure. invoke creates a bound copy through
 * create and runs it at once. The state is updated in a compareAndSet retry loop, so concurrent
 * writers are not lost.
 */
package app.chat4;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

import api.ApiFailure;
import api.ApiResult;
import api.ApiSuccess;

public final class ChatStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult this instance handles; create sets it before invokeSuspend reads it.
     */
    public Object input;
    public final GrokChatController owner;


    public ChatStateUpdater(GrokChatController owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        ChatStateUpdater updater = new ChatStateUpdater(owner, continuation);
        updater.input = input;
        return updater;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChatStateUpdater updater = (ChatStateUpdater) create((ApiResult) p1 , (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        ApiResult apiResult = (ApiResult) input;
            MutableStateFlow uiState = owner.getUiState();
            Object b;
            GrokConversationState uiState2;
            boolean limitReached;
            // Each retry recomputes limitReached from a fresh read. It then stores the flag in the
            // eleventh copy argument, the slot that other copies in this package fill from
            // isInputExpanded(), and carries every other field over.
            do {
                Object value;
                b = value = uiState.getValue();
                uiState2 = (GrokConversationState) value;
                // A failure clears the flag. A success must carry a non-null Boolean, or the cast
                // or unboxing throws. Any other ApiResult subtype raises
                // NoWhenBranchMatchedException. For example, ApiSuccess(true) gives true and
                // ApiFailure gives false.
                if (apiResult instanceof ApiFailure) {
                    limitReached = false;
                } else {
                    if (!(apiResult instanceof ApiSuccess)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    limitReached = (Boolean) ((ApiSuccess) apiResult).getValue();
                }
            } while (!uiState.compareAndSet(b, uiState2.copy(uiState2.getMessages(), uiState2.getConversationId(), uiState2.getPreviousResponseId(),
                    uiState2.isStreaming(), uiState2.isProcessingImage(), uiState2.getFollowUpSuggestions(), uiState2.getPendingImageRequest(),
                    uiState2.isButtonVibrationEnabled(), uiState2.isGrokVibrationEnabled(), uiState2.isAutoScrollToBottomEnabled(), limitReached,
                    uiState2.isThinking(), uiState2.isDeepSearch(), uiState2.isLoadingConversation())));
            return Unit.INSTANCE;
    }
}
