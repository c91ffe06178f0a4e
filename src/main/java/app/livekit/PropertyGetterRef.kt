/*
 * A bound property reference whose get() reads one fixed property of the receiver, chosen by kind,
 * and invoke() simply calls get(). computeReflected returns the reference itself. SessionLoadJob
 * builds kind 0 to read a publication's track, and every kind above 15 reads value.
 */
package app.livekit

class PropertyGetterRef(
  flags: Int,
  val kind: Int,
  owner: Class<*>,
  receiver: Any?,
  name: String,
  signature: String,
) : kotlin.jvm.internal.o_2(receiver, owner, name, signature, flags), wb.g_2<Any?> {
  override fun computeReflected(): wb.b_2<*> = this

  /**
   * Each branch casts the receiver, so a kind paired with the wrong receiver type throws
   * ClassCastException.
   */
  override fun get(): Any? =
    when (kind) {
      0 -> (receiver as La.J_2).a()
      1 -> {
        val holder = receiver as Sa.e_2
        // The property type only admits null.
        if (holder.b.e(Sa.e_2.e[0]) != null) {
          throw ClassCastException()
        }
        null
      }
      // A stored null fails the cast to Boolean.
      2 -> (receiver as Sa.e_2).d.e(Sa.e_2.e[2]) as Boolean
      3 -> (receiver as Q0.m_2).l
      4 -> (receiver as Tb.F_2).c
      5 -> (receiver as Tb.H_2).a
      6 -> (receiver as Tb.H_2).b
      7 -> (receiver as Tb.H_2).d
      8 -> (receiver as Tb.F_2).b
      9 -> (receiver as Tb.I_2).b
      10 -> (receiver as Tb.I_2).c
      11 -> (receiver as Tb.I_2).d
      12 -> (receiver as Tb.H_2).e
      13 -> (receiver as l1.u_2).getLayoutDirection_2()
      14 -> (receiver as Ja.Z_2).b()
      15 -> (receiver as Ja.C_2).b()
      else -> (receiver as z0.Y_2).value
    }

  override fun invoke(): Any? = get()
}
