/*
 * Coroutine context element that serves as a CoroutineExceptionHandler under the key it is built
 * with, carrying an integer priority.
 */
package livekit.room;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int priority;

    /**
     * The key goes to AbstractCoroutineContextElement, so looking up that key in a coroutine
     * context finds this handler.
     */
    public ExceptionLogger(CoroutineContext.Key<?> key, int priority) {
        super(key);
        this.priority = priority;
    }

    private final void logFailure(CoroutineContext context, Throwable exception) {}

    private final void logWarning(CoroutineContext context, Throwable exception) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        int priority = this.priority;
    }
}
