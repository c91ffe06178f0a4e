/*
 * Serializes kotlin.Unit by handing the descriptor, encoding and decoding to a
 * ResponseConfigSerializer built for the Unit object under the serial name kotlin.Unit.
 */
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object UnitSerializer : KSerializer<Unit> {
    private val serializer: ResponseConfigSerializer = ResponseConfigSerializer(
        serialName = "kotlin.Unit",
        objectInstance = Unit
    )

    override fun deserialize(decoder: Decoder): Unit {
        // The decoded value is thrown away, and Unit is returned directly because Unit has only
        // one value.
        serializer.deserialize(decoder)
        return Unit
    }

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun serialize(encoder: Encoder, value: Unit) {
        serializer.serialize(encoder, value)
    }
}
