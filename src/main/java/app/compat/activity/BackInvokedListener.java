/*
 * Lets one OnBackInvokedCallback class serve several kinds of target, casting the stored object
 * according to kind when back is invoked.
 */
package app.compat.activity;

import android.window.OnBackInvokedCallback;

import app.compat.menu.MenuBuilderState;

public final class BackInvokedListener implements OnBackInvokedCallback {

    public final int kind;
    public final Object target;

    public BackInvokedListener(int kind, Object obj) {
        this.target = obj;
        this.kind = kind;
    }

    @Override
    public final void onBackInvoked() {

        // Kind 0 expects an ActionD, 1 a MenuBuilderState, and any other kind a Runnable; a target
        // of the wrong type fails with ClassCastException only when back is pressed.
        switch (kind) {
            case 0:
                ((ActionD) target).invoke();
                break;
            case 1:
                ((MenuBuilderState) target).handleBackInvoked();
                break;
            default:
                ((Runnable) target).run();
        }
    }
}
