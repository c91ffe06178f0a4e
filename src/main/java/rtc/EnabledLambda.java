/*
 * Three-argument suspend function that turns a boolean into Pair(null, boolean) without
 * suspending; for example, invoke(null, true, cont) returns Pair(null, true).
 */
package rtc;

import base.Pair;
import base.Unit;
import continuation.Continuation;
import coroutine.core.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import app.util3.MenuComposables;

public final class EnabledLambda extends SuspendLambda implements Function3 {
    public boolean enabled;

    public EnabledLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // A non-null first argument is rejected with ClassCastException before anything else runs.
        if (obj != null) {
            throw new ClassCastException();
        }
        // Unboxing means a null second argument throws NullPointerException.
        boolean enabledValue = (Boolean) obj2;
        Continuation continuation = (Continuation) obj3;
        // The flag is held in a fresh instance, so the receiver's own enabled field is left
        // unchanged.
        EnabledLambda lambda = new EnabledLambda(3, continuation);
        lambda.enabled = enabledValue;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MenuComposables.throwOnFailure(obj);
        Boolean value = this.enabled;
        return new Pair(null, value);
    }
}
