/*
 * Holds a view and its optional window; controller is null without a window.
 */
package app.systembar

import android.view.View
import android.view.Window

import androidx.core.view.WindowInsetsControllerCompat as I0_2

class SystemBarController(
    val view: View,
    val window: Window?,
  ) : SystemBarStyler {
    val controller = window?.let { I0_2(it, view) }
  }
