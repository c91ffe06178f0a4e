package app.preview;

import app.util3.MenuComposables;
import Hb.CoroutineScope;
import cb.Unit;
import gb.Continuation;
import hb.CoroutineSingletons;
import coroutine.core.SuspendLambda;
import pb.Function2;
import z0.V_2;
import z0.c0_2;

/**
 * Coroutine body that sets progress to 1.0 in one step and finishes without suspending.
 */
public final class AnimateCompletion extends SuspendLambda implements Function2 {
    public final V_2 progress;

    public AnimateCompletion(V_2 state, Continuation continuation) {
        super(2, continuation);
        this.progress = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets a new instance bound to the same progress state.
        return new AnimateCompletion(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimateCompletion animateCompletion = (AnimateCompletion) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body right away on the fresh copy; the return value is always Unit.
        animateCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        V_2 state = this.progress;
        // Jump the progress straight to complete.
        ((c0_2) state).l(1.0f);
        return Unit.INSTANCE;
    }
}
