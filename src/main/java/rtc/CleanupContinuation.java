/*
 * Single-step suspend body that calls ChatController.handleUpdate on its stored controller and
 * completes with Unit without suspending.
 */
package rtc;

import base.Unit;
import continuation.Continuation;
import coroutine.core.SuspendLambda;
import functions.ComposeFunction2;
import intrinsics.CoroutineSingletons;
import app.util3.MenuComposables;

public final class CleanupContinuation extends SuspendLambda implements ComposeFunction2 {
    public final ChatController controller;

    public CleanupContinuation(ChatController controller, Continuation continuation) {
        super(2, continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CleanupContinuation(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create, so no state carries over between
        // calls; the first argument must be a Unit or null for the cast to pass.
        CleanupContinuation cleanupContinuation = (CleanupContinuation) create((Unit) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        cleanupContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through MenuComposables.throwOnFailure before the controller is
        // touched.
        MenuComposables.throwOnFailure(obj);
        ChatController.handleUpdate(this.controller);
        return Unit.INSTANCE;
    }
}
