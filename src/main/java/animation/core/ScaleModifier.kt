/*
 * A value holder for a scale, a packed transform origin and a motion spec, with equality, hashing
 * and text built from all three.
 */
package animation.core

import animation.spec.MotionSpec
import graphics.PivotValue
import hashing.HashUtils

class ScaleModifier(
    @JvmField val scale: Float,
    @JvmField val transformOrigin: Long,
    @JvmField val animationSpec: MotionSpec
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScaleModifier) return false
        // compareTo treats NaN as equal to itself and 0.0f as different from -0.0f, which matches
        // Float.hashCode.
        if (scale.compareTo(other.scale) != 0) return false
        if (!PivotValue.equalsValue(transformOrigin, other.transformOrigin)) return false
        if (animationSpec != other.animationSpec) return false
        return true
    }

    override fun hashCode(): Int {
        val result = scale.hashCode() * 31
        PivotValue.hashSeed
        // Scale times 31 is mixed with the origin, then the spec's hash is added, so objects that
        // are equal hash alike.
        val mixed = HashUtils.mix(transformOrigin, result, 31)
        return animationSpec.hashCode() + mixed
    }

    override fun toString(): String =
        "Scale(scale=" + scale + ", transformOrigin=" + PivotValue.toText(transformOrigin) +
            ", animationSpec=" + animationSpec + ")"
}
