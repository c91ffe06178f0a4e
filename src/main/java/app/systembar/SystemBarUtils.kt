/*
 * Finds the window behind the current Compose view and remembers a SystemBarController for it.
 * scrimColor is built from components 0, 0, 0 and 0.3 in sRGB, and TransformColorLambda combines
 * it with colors.
 */
package app.systembar

import androidx.compose.ui.window.DialogWindowProvider as r_2

import S0.P

import androidx.compose.ui.graphics.colorspace.ColorSpaces

import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import android.view.Window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

object SystemBarUtils {
  val scrimColor: Long = P.b(0f, 0f, 0f, 0.3f, ColorSpaces.Srgb)
  val transformLightContent = TransformColorLambda

  @Composable
  fun rememberSystemBarState(): SystemBarController {
    val local = LocalView.current

    val window: Window? =
      when (val parent = local.parent) {
        is r_2 -> parent.window ?: local.findComponentWindow()
        else -> local.findComponentWindow()
      }

    // A new controller is made only when the view or the window changes.
    return remember(local, window) {
      SystemBarController(local, window)
    }
  }

  /**
   * Unwraps ContextWrapper layers until it reaches an Activity, and returns null if the chain ends
   * anywhere else.
   */
  private fun View.findComponentWindow(): Window? {
    var context = context
    while (true) {
      when (context) {
        is Activity -> return context.window
        is ContextWrapper -> context = context.baseContext
        else -> return null
      }
    }
  }
}
