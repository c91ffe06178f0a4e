/*
 * Encodes GrokUserSettings as three named boolean fields and decodes it back, rejecting input that
 * lacks any of them. The descriptor fixes indices 0 allowMemoryPersonalization, 1
 * includeInTraining and 2 allowXPersonalization. The decode branches, the encode calls and
 * childSerializers all follow that order. Since serialize writes every field regardless of format
 * defaults, its output always passes this serializer's own required check.
 */
package model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.SerializationException

@OptIn(InternalSerializationApi::class)
object GrokUserSettingsSerializer : GeneratedSerializer<GrokUserSettings> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("ai.x.grok.model.GrokUserSettings") {
            element("allowMemoryPersonalization", Boolean.serializer().descriptor, isOptional = false)
            element("includeInTraining", Boolean.serializer().descriptor, isOptional = false)
            element("allowXPersonalization", Boolean.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Boolean.serializer(), Boolean.serializer(), Boolean.serializer())
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): GrokUserSettings {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2 and 4 mark each of the three settings as decoded.
        var seen = 0
        // These false starting values are never returned, because the check after the loop throws
        // unless every field was read.
        var allowMemoryPersonalization = false
        var includeInTraining = false
        var allowXPersonalization = false

        loop@ while (true) {
            // Fields can arrive in any order, and any index outside 0..2 reported by the decoder
            // ends decoding with a SerializationException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    allowMemoryPersonalization = composite.decodeBooleanElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    includeInTraining = composite.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    allowXPersonalization = composite.decodeBooleanElement(descriptor, 2)
                    seen = seen or 4
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        composite.endStructure(descriptor)
        // all three settings are required
        if ((seen and 7) != 7) throwMissingFieldException(seen, 7, descriptor)
        // Arguments are passed by position, in descriptor order.
        return GrokUserSettings(allowMemoryPersonalization, includeInTraining, allowXPersonalization)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: GrokUserSettings) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // There is no shouldEncodeElementDefault check here, so each setting is written every
        // time.
        composite.encodeBooleanElement(descriptor, 0, value.allowMemoryPersonalization)
        composite.encodeBooleanElement(descriptor, 1, value.includeInTraining)
        composite.encodeBooleanElement(descriptor, 2, value.allowXPersonalization)
        composite.endStructure(descriptor)
    }
}
