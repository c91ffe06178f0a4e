/*
 * Suspend lambda run for each SessionEvent that maps the event onto three Compose MutableState
 * holders. An age-gating event stores its source action and marks the action as shown. An activate
 * event sets activated. A reset event clears both shown and activated. Other event types change
 * nothing. Every copy made through create shares the same three holders, and invoke always returns
 * Unit.
 */
package app.chat;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class EventFlagsCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Holds the ChatAction from the last age-gating event. A reset leaves it as it is, so it keeps
     * the old action.
     */
    public final MutableState selectedAction;
    public final MutableState actionShown;
    public final MutableState activated;

    public EventFlagsCollector(MutableState selectedAction, MutableState actionShown, MutableState activated, Continuation continuation) {
        super(2, continuation);
        this.selectedAction = selectedAction;
        this.actionShown = actionShown;
        this.activated = activated;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EventFlagsCollector eventFlagsCollector = new EventFlagsCollector(this.selectedAction, this.actionShown, this.activated, continuation);
        eventFlagsCollector.scope = obj;
        return eventFlagsCollector;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        EventFlagsCollector eventFlagsCollector = (EventFlagsCollector) create((SessionEvent) obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        eventFlagsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionEvent event = (SessionEvent) this.scope;
        if (event instanceof OpenAgeGatingBottomSheet) {
            ChatAction action = ((OpenAgeGatingBottomSheet) event).getSourceEvent();
            // The action is written before the shown flag, so anything that reads the flag as set
            // finds the matching action already stored.
            this.selectedAction.setValue(action);
            this.actionShown.setValue(Boolean.TRUE);
        } else if (event instanceof ActivateEvent) {
            this.activated.setValue(Boolean.TRUE);
        } else if (event instanceof ResetEvent) {
            Boolean b = Boolean.FALSE;
            this.actionShown.setValue(b);
            this.activated.setValue(b);
        }
        return Unit.INSTANCE;
    }
}
