/*
 * Sets status bar icon appearance and color. The default method casts this to SystemBarController,
 * so only that class can use it.
 */
package app.systembar

import S0.P
import S0.s_2
import S0.a_3

interface SystemBarStyler {
    fun statusBarColor(color: Long, lightContent: Boolean) {
      val styler = this as SystemBarController
      val controller = styler.controller
      controller?.isAppearanceLightStatusBars = lightContent
      // The light-content state is read back after it was applied above.
      val statusBarColorWithScrim =
        if (lightContent && (controller == null || !controller.isAppearanceLightStatusBars)) {
          SystemBarUtils.transformLightContent(s_2(color)).a_3
        } else {
          color
        }
      styler.window?.statusBarColor = P.J(statusBarColorWithScrim)
    }
  }
