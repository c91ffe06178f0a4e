/*
 * Replays one of five functions with arguments captured at construction. On invoke, the four
 * stored slots are cast to the chosen function's parameter types and passed on with the Composer,
 * the stored default flags and adjusted changed flags. The incoming Int is not used.
 */
package app.chat

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.components.BorderedSurface
import app.preview.CodeBlockScope
import app.scaffold.CardComposables
import app.theme.ColorPair

class ComposableWrapperLambda private constructor(
    val kind: Int,
    val changedFlags: Int,
    val defaultFlags: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val modifier: Any?
) : Function2<Composer, Int, Unit> {

  /**
   * Fixes kind 2 and puts colors, visual and content into first, second and third, the order in
   * which the BorderedContainer branch casts them.
   */
  constructor(
      modifier: Modifier,
      colors: ColorPair,
      visual: S0.V_2,
      content: H0.d_2,
      changedFlags: Int,
      defaultFlags: Int
  ) : this(2, changedFlags, defaultFlags, colors, visual, content, modifier)

  /**
   * The arguments must have the runtime types that the chosen kind casts to, or invoke throws
   * ClassCastException.
   */
  constructor(
      first: Any?,
      second: Any?,
      third: Any?,
      modifier: Any?,
      changedFlags: Int,
      defaultFlags: Int,
      kind: Int
  ) : this(kind, changedFlags, defaultFlags, first, second, third, modifier)

  override fun invoke(p1: Composer, p2: Int) {
    // Bit 0 is set before z0.b_2.B is called, so changedFlags 4 becomes 5 and 5 stays 5.
    val newChanged = z0.b_2.B(changedFlags or 1)
    // Any kind other than 0 to 3 falls to LabeledCodeBlock.
    when (kind) {
        0 -> CardComposables.AnimatedConversationBody(
            first as U.g0_2,
            second as ConversationScreen,
            third as U.u_2,
            modifier as Modifier,
            p1, newChanged, defaultFlags
        )
        1 -> M1.k_2.a(
            first as M1.z_2,
            second as Function0<Unit>,
            third as M1.A_2,
            modifier as H0.d_2,
            p1, newChanged, defaultFlags
        )
        2 -> BorderedSurface.BorderedContainer(
            modifier as Modifier,
            first as ColorPair,
            second as S0.V_2,
            third as H0.d_2,
            p1, newChanged, defaultFlags
        )
        3 -> w0.J0_2.a(
            first as w0.Q_2,
            second as w0.X1_2,
            third as w0.o3_2,
            modifier as Function2<Composer, Int, Unit>,
            p1, newChanged, defaultFlags
        )
        else -> BorderedSurface.LabeledCodeBlock(
            first as CodeBlockScope,
            second as String,
            third as Function1<Any?, Any?>,
            modifier as String,
            p1, newChanged, defaultFlags
        )
    }
  }
}
