/*
 * Shows a long toast with the show_toast_action_text string, using the Context held by the
 * CredentialsManager given at construction. create ignores its value and builds a new instance for
 * the same manager; invoke runs it at once.
 */
package app.remote;

import android.content.Context;
import android.widget.Toast;
import app.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CredentialsManager this$0;

    public ShowToastAction(CredentialsManager repo, Continuation cont) {
        super(2, cont);
        this$0 = repo;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {
        return new ShowToastAction(this$0, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        ShowToastAction action = (ShowToastAction) this.create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        // The value invokeSuspend returns is dropped, so invoke always reports Unit to its caller.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);

        Context context = this$0.context;
        // Android requires a thread with a Looper, normally the main thread, to show a Toast, so
        // this must run on such a thread.
        Toast.makeText(context, context.getString(R.string.show_toast_action_text), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
