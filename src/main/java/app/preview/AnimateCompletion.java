/*
 * A coroutine body that sets a shared MutableFloatState to 1.0 and finishes at once. invoke builds
 * a fresh copy bound to the given continuation through create, then runs it with Unit. There is no
 * suspension point, so the state is set during the invoke call itself.
 */
package app.preview;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableFloatState;

public final class AnimateCompletion extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableFloatState progress;

    public AnimateCompletion(MutableFloatState state, Continuation continuation) {
        super(2, continuation);
        this.progress = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each call gets its own instance sharing the same progress state, so the object can be
        // started many times.
        return new AnimateCompletion(this.progress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AnimateCompletion animateCompletion = (AnimateCompletion) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        animateCompletion.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the state is touched.
        ResultKt.throwOnFailure(obj);
        MutableFloatState state = this.progress;
        // Jump the progress straight to complete.
        state.setFloatValue(1.0f);
        return Unit.INSTANCE;
    }
}
