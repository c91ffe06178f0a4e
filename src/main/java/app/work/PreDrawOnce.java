/*
 * Pre-draw listener that acts once. On its first onPreDraw it unregisters itself and schedules two
 * actions on the main thread.
 */
package app.work;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import j8.a_2;

import java.util.concurrent.atomic.AtomicReference;

public final class PreDrawOnce implements ViewTreeObserver.OnPreDrawListener {
    public final a_2 firstAction;
    public final a_2 secondAction;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final AtomicReference<View> viewRef;

    public PreDrawOnce(View view, a_2 firstAction, a_2 secondAction) {
        viewRef = new AtomicReference<>(view);
        this.firstAction = firstAction;
        this.secondAction = secondAction;
    }

    @Override
    public boolean onPreDraw() {
        // getAndSet(null) lets only the first call proceed; any later call just returns true.
        View view = this.viewRef.getAndSet(null);
        if (view == null) {
            return true;
        }
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        this.mainHandler.post(this.firstAction);
        // secondAction goes to the front of the queue, so it runs before firstAction even though
        // it is posted after it.
        this.mainHandler.postAtFrontOfQueue(this.secondAction);
        // Returning true lets the pending draw go ahead.
        return true;
    }
}
