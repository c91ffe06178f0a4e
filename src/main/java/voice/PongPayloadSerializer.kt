/*
 * Writes and reads a PongPayload as a two-field structure, type and then ping_timestamp, using the
 * element indices declared in the descriptor. Decoding collects each field in whatever order it
 * arrives and builds the payload only once the structure is done. It fails when either field is
 * absent.
 */
package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

internal object PongPayloadSerializer : KSerializer<PongPayload> {
    /**
     * Indices 0 and 1 come from the order of these elements, and serialize and deserialize both
     * hard-code them, so any reordering here must be mirrored in both methods.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.voice.PongPayload") {
            element<String>("type")
            element<Long>("ping_timestamp")
        }

    override fun serialize(encoder: Encoder, value: PongPayload) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
            encodeLongElement(descriptor, 1, value.pingTimestamp)
        }
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): PongPayload =
        decoder.decodeStructure(descriptor) {
            // Nullable locals separate "not seen" from a decoded value. The "pong" default of
            // PongPayload is not applied, so input without a type field fails.
            var type: String? = null
            var pingTimestamp: Long? = null
            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> type = decodeStringElement(descriptor, index)
                    1 -> pingTimestamp = decodeLongElement(descriptor, index)
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
            // Both fields are required on the wire.
            PongPayload(
                type = type ?: throw MissingFieldException("type", descriptor.serialName),
                pingTimestamp = pingTimestamp
                    ?: throw MissingFieldException("ping_timestamp", descriptor.serialName),
            )
        }
}
