// Stand-in for androidx.core's WindowInsetsControllerCompat (androidx core is not served): the
// light-status-bar appearance of a window, kept by the platform's WindowInsetsController where the
// window has one, else by the decor view's light-status-bar flag, as core's older impls do.
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsetsController

class WindowInsetsControllerCompat(private val window: Window, private val view: View) {
    /** Whether the status bar draws dark icons for a light background. */
    var isAppearanceLightStatusBars: Boolean
        get() {
            val controller = window.insetsController
            if (controller != null) {
                val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                return controller.systemBarsAppearance and light != 0
            }
            @Suppress("DEPRECATION")
            return window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
        }
        set(value) {
            val controller = window.insetsController
            if (controller != null) {
                val light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                controller.setSystemBarsAppearance(if (value) light else 0, light)
                return
            }
            val decor = window.decorView
            @Suppress("DEPRECATION")
            val flags = decor.systemUiVisibility
            @Suppress("DEPRECATION")
            decor.systemUiVisibility =
                if (value) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
}
