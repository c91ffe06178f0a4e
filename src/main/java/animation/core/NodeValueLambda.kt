/*
 * A no-argument callback that returns node.computeValue() for either kind.
 */
package animation.core

class NodeValueLambda(
    @JvmField val node: AudioSerializerImpl,
    @JvmField val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> node.computeValue()
            else -> node.computeValue()
        }
    }
}
