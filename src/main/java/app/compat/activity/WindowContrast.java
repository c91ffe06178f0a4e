package app.compat.activity;

import android.view.Window;

public abstract class WindowContrast {

    /**
     * @param window The Window on which the system stops enforcing
     *               status bar contrast
     */
    public static void disableStatusBarContrast(Window window) {
        // With false, the system adds no scrim behind a transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * @param window The Window on which the system enforces
     *               navigation bar contrast
     */
    public static void enableNavigationBarContrast(Window window) {
        // With true, the system may add a scrim so the navigation bar stays legible.
        window.setNavigationBarContrastEnforced(true);
    }
}
