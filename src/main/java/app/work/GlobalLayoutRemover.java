/*
 * Global layout listener that, on each layout pass, removes the given DrawListenerOnce from the
 * view's current tree observer.
 */
package app.work;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutRemover implements ViewTreeObserver.OnGlobalLayoutListener {
    public final DrawListenerOnce listener;
    public final View view;

    public GlobalLayoutRemover(DrawListenerOnce drawListenerOnce, View view) {
        this.listener = drawListenerOnce;
        this.view = view;
    }

    @Override
    public final void onGlobalLayout() {
        DrawListenerOnce drawListenerOnce = this.listener;
        View view = this.view;
        view.getViewTreeObserver().removeOnDrawListener(drawListenerOnce);
    }
}
