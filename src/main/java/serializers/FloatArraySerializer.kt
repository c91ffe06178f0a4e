/*
 * Serializes FloatArray one element at a time for the primitive array base class. Decoding fills a
 * FloatArrayBuilder that grows as floats arrive, and encoding writes the first size entries.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder

class FloatArraySerializer(serializer: KSerializer<Float>) :
    PrimitiveArraySerializer(serializer) {

    override fun getSize(value: Any): Int =
        (value as FloatArray).size

    override fun readElement(decoder: CompositeDecoder, index: Int, builder: Any, checkIndex: Boolean) {
        builder as FloatArrayBuilder
        val value = decoder.decodeFloatElement(descriptor, index)
        // Capacity is checked before each write, so size++ never indexes past the end of data.
        builder.ensureCapacity(builder.position() + 1)
        builder.data[builder.size++] = value
    }

    override fun toBuilder(value: Any): Any =
        (value as FloatArray).toBuilder()

    override fun empty(): Any = FloatArray(0)

    override fun writeContent(encoder: CompositeEncoder, value: Any, size: Int) {
        value as FloatArray
        for (i in 0 until size) {
            encoder.encodeFloatElement(descriptor, i, value[i])
        }
    }

    /**
     * Wraps the given array without copying, then asks for at least 10 slots. An array shorter
     * than 10 is copied, so an empty array gets 10 slots. A longer one stays the same array.
     */
    private fun FloatArray.toBuilder(): FloatArrayBuilder = FloatArrayBuilder().apply {
        data = this@toBuilder
        size = this@toBuilder.size
        ensureCapacity(10)
    }

    companion object {
        val INSTANCE = FloatArraySerializer(FloatSerializer)
    }
}
