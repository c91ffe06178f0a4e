package app.systembar

import S0.P
import S0.s_2

interface SystemBarStyler {
    fun statusBarColor(color: Long, lightContent: Boolean) {
      val styler = this as SystemBarController
      val controller = styler.controller
      controller?.a(lightContent)
      // The light-content state is read back after it was applied above.
      val statusBarColorWithScrim =
        if (lightContent && (controller == null || !controller.a.M())) {
          SystemBarUtils.transformLightContent(s_2(color)).a_3
        } else {
          color
        }
      // Does nothing when there is no window.
      styler.window?.statusBarColor = P.J(statusBarColorWithScrim)
    }
  }
