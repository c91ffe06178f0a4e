/*
 * Maps a FileMetadata to its file URI without suspending: create keeps the argument on a fresh
 * instance, invoke runs that instance at once with Unit, and invokeSuspend returns getFile_uri()
 * of the stored metadata.
 */
package app.remote;

import pellevo.FileMetadata;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FileUriAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public FileUriAction(int arity, Continuation cont) {
        super(arity, cont);
    }

    public Object input;

    @Override
    public final Continuation create(Object input, Continuation cont) {
        FileUriAction action = new FileUriAction(2, cont);
        action.input = input;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object cont) {
        // Any p1 that is not a FileMetadata fails this cast with ClassCastException before
        // invokeSuspend runs.
        return ((FileUriAction) create((FileMetadata) p1, (Continuation) cont)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return ((FileMetadata) this.input).getFile_uri();
    }
}
