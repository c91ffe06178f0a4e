/*
 * Base for suspend lambdas tied to EmptyCoroutineContext. The constructor rejects any non-null
 * continuation whose context is a different object, and getContext always reports the empty
 * context.
 */
package coroutine.core;

import gb.Continuation;
import gb.CoroutineContext;
import gb.EmptyCoroutineContext;

public abstract class RestrictedSuspendLambda extends SuspendBase {
    public RestrictedSuspendLambda(Continuation continuation) {
        super(continuation);
        // A null continuation passes this check, and the comparison is by identity with
        // EmptyCoroutineContext.m.
        if (continuation != null && continuation.getContext() != EmptyCoroutineContext.m) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override // gb.Continuation
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.m;
    }
}
