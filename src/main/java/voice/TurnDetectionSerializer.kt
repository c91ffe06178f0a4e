package voice

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor

/**
 * Hand-written serializer for TurnDetection with a single optional string element "type".
 */
@OptIn(InternalSerializationApi::class)
object TurnDetectionSerializer : GeneratedSerializer<TurnDetection> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.voice.TurnDetection") {
            // The true flag marks "type" as optional, so a payload without it decodes to the class
            // default.
            element("type", String.serializer().descriptor, isOptional = true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: TurnDetection) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.type)
        }
    }

    override fun deserialize(decoder: Decoder): TurnDetection {
        var type: String? = null
        // Set to 1 once "type" is read, so the class default is used when "type" is never
        // reached.
        var seen = 0
        decoder.decodeStructure(descriptor) {
            var reading = true
            while (reading) {
                // Any element index other than 0 is rejected instead of skipped, so unknown fields
                // throw.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> reading = false
                    0 -> {
                        type = decodeStringElement(descriptor, 0)
                        seen = 1
                    }
                    else -> throw SerializationException("An unknown field for index $index")
                }
            }
        }
        // "type" is optional
        if (seen != 1) {
            // Falls back to the class default for "type" when it never
            // appeared.
            return TurnDetection()
        }
        // Safe to assert non-null here because seen is 1 only after type was assigned.
        return TurnDetection(type!!)
    }
}
