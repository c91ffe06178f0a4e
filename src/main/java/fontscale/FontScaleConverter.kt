/*
 * Converts between sp and dp by handing the value and two parallel tables, sp values and their
 * matching dp values, to EventHandler.interpolate, with the argument order choosing the direction.
 * The constructor rejects tables of different or zero length. Equality and hashing compare array
 * contents, so converters built from equal tables are equal.
 */
package fontscale

import util.EventHandler

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray,
) : SpDpConverter {
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    /**
     * Uses the same tables with their roles swapped, so the dp value is located in toDpValues.
     */
    override fun dpToSp(dp: Float): Float = EventHandler.interpolate(dp, toDpValues, fromSpValues)

    override fun spToDp(sp: Float): Float = EventHandler.interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontScaleConverter) return false
        return fromSpValues.contentEquals(other.fromSpValues) &&
                toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int {
        var result = fromSpValues.contentHashCode()
        result = 31 * result + toDpValues.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "FontScaleConverter{" +
                "fromSpValues=${fromSpValues.contentToString()}, " +
                "toDpValues=${toDpValues.contentToString()}}"
    }
}
