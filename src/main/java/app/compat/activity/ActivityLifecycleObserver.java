/*
 * Reacts to an activity's lifecycle events in one of two ways, picked by the kind code fixed at
 * construction. Kind 0 handles ON_STOP itself, and every other kind forwards the activity, source
 * and event to ComponentActivity.onLifecycleEvent.
 */
package app.compat.activity;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {

    public final int kind;
    public final ComponentActivity activity;

    public ActivityLifecycleObserver(ComponentActivity componentActivity, int kind) {
        this.kind = kind;
        activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        final ComponentActivity activity = this.activity;

        switch (kind) {
            default:
                ComponentActivity.onLifecycleEvent(activity, source, event);
                break;
            case 0:
                int stateFlags = ComponentActivity.stateFlags;
                // peekDecorView returns null if no decor view has been created yet, so a stop
                // before any content was shown cancels nothing and creates no view.
                if (event == Lifecycle.Event.ON_STOP){
                    final Window window = activity.getWindow();
                    if (window != null){
                        final View decorView = window.peekDecorView();
                        if (decorView != null)
                            decorView.cancelPendingInputEvents();
                    }
                }
                break;
        }
    }
}
