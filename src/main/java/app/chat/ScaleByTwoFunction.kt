/*
 * Number-to-Int mappers: kind 0 doubles and any other kind halves by integer division after toInt.
 * So halving gives 3 for 7, and doubling gives 4 for 2.9.
 */
package app.chat

class ScaleByTwoFunction(val arity: Int, val kind: Int) : Function1<Any?, Any?> {

  companion object {
    @JvmField
    val doubling = ScaleByTwoFunction(1, 0)

    @JvmField
    val halving = ScaleByTwoFunction(1, 1)
  }

  override fun invoke(p1: Any?): Any? {
    return when (kind) {
        0 -> (p1 as Number).toInt() * 2
        else -> (p1 as Number).toInt() / 2
    }
  }
}
