package app.chat;

import app.util3.MenuComposables;
import base.Unit;
import coroutine.core.SuspendLambda;
import coroutines.Continuation;
import functions.Function2;
import intrinsics.CoroutineSingletons;
import state.MutableState;

/**
 * Maps each SessionEvent onto three state holders. ActionEvent stores the action and shows it.
 * ActivateEvent sets activated. ResetEvent clears both flags but leaves selectedAction as it was.
 * Any other event type changes nothing.
 */
public final class EventFlagsCollector extends SuspendLambda implements Function2 {
    public Object scope;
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
        MenuComposables.throwOnFailure(obj);
        SessionEvent event = (SessionEvent) this.scope;
        if (event instanceof ActionEvent) {
            ChatAction action = ((ActionEvent) event).action;
            // The action is stored before actionShown turns true, so anything reacting to the flag
            // already finds the new action.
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
