/*
 * Combines scrimColor with the given color's a_3 value through P.l.
 */
package app.systembar

import S0.P
import S0.s_2
import S0.a_3

object TransformColorLambda : (s_2) -> s_2 {
  override fun invoke(value: s_2): s_2 = s_2(P.l(SystemBarUtils.scrimColor, value.a_3))
}
