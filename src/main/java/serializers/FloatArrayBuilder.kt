/*
 * Growable FloatArray buffer used while decoding. size counts the filled slots, and build copies
 * out exactly that many.
 */
package serializers

class FloatArrayBuilder : PrimitiveArrayBuilder() {
    lateinit var data: FloatArray
    var size = 0

    override fun build(): Any =
        data.copyOf(size)


    override fun ensureCapacity(requiredCapacity: Int) {
        if (data.size < requiredCapacity) {
            // Grows to the larger of twice the capacity and the request. For example, 10 slots
            // needing 11 become 20, and 10 needing 25 become 25.
            val newSize = data.size * 2
            val newCapacity = if (requiredCapacity < newSize) newSize else requiredCapacity
            data = data.copyOf(newCapacity)
        }
    }

    override fun position(): Int = size

}
