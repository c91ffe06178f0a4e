/*
 * Runs one of two actions on a g0_2 node. Branch 0 passes the node's e0, which must be non-null,
 * and its d0 to Q0. Any other branch calls e1 on node.B when it is set.
 */
package k1

import kotlin.jvm.internal.Lambda

/** No-argument function on [node] whose body is chosen by [switchId]. */
class d0_2(@JvmField val node: g0_2, @JvmField val switchId: Int) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (switchId) {
            0 -> {
                val coordinator = node
                val canvas = coordinator.e0!!
                coordinator.Q0(canvas, coordinator.d0)
            }
            else -> {
                val wrapped = node.B
                if (wrapped != null) {
                    wrapped.e1()
                }
            }
        }
        return Unit
    }
}
