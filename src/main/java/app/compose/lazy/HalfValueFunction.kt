/*
 * Halves its Int argument by integer division, truncating toward zero: 7 gives 3 and -7 gives -3.
 * Both singletons behave the same, since invoke does not read `variant`.
 */
package app.compose.lazy

import kotlin.jvm.internal.Lambda

class HalfValueFunction(arity: Int, @JvmField val variant: Int) : Lambda<Int>(arity), (Int) -> Int {
    override fun invoke(p1: Int): Int = p1 / 2

    companion object {
        @JvmField val PRIMARY = HalfValueFunction(1, 0)
        @JvmField val SECONDARY = HalfValueFunction(1, 1)
    }
}
