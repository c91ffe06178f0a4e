/*
 * Decodes the captured form-encoded string as UTF-8 with URLDecoder, so "a%20b+c" becomes "a b c".
 * create gives a new instance the same string, and invoke runs it immediately with Unit.
 */
package app.remote;

import java.net.URLDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UrlDecodeAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String encodedValue;

    public UrlDecodeAction(String encodedValue, Continuation cont) {
        super(2, cont);
        this.encodedValue = encodedValue;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new UrlDecodeAction(encodedValue, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((UrlDecodeAction) this.create((CoroutineScope) scope, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);

            // A malformed escape such as "%zz" makes URLDecoder throw IllegalArgumentException,
            // which reaches the caller through the catch below.
            return URLDecoder.decode(encodedValue, "UTF-8");
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any exception unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at run time; the RuntimeException return
        // type only lets the caller write throw in front of the call.
        throw (T) thrown;
    }
}
