package k1

import kotlin.jvm.internal.Lambda

/** No-argument function on [node] whose body is chosen by [switchId]. */
class c_2(@JvmField val node: d_2, @JvmField val switchId: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                node.R0()
            }
            else -> {
                // The node passes itself to d() on its A, which must be a j1.c_2.
                val target = node
                (target.A as j1.c_2).d(target)
            }
        }
        return Unit
    }
}
