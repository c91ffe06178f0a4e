/*
 * Encodes GrokHistoryItemId as a three-field structure and decodes it back, checking that the two
 * required fields arrived. The descriptor fixes element indices 0 id, 1 conversationId and 2
 * mediaId. Both deserialize and serialize address elements by these numbers, and childSerializers
 * lists serializers in the same order, so any change must keep all three in step. Serialization
 * omits a null mediaId unless the format encodes defaults, and decoding fills an absent mediaId
 * with null, so the two paths agree.
 */
package model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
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
object GrokHistoryItemIdSerializer : GeneratedSerializer<GrokHistoryItemId> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.model.GrokHistoryItemId") {
        element("id", String.serializer().descriptor, isOptional = false)
        element("conversationId", String.serializer().descriptor, isOptional = false)
        // Marking mediaId optional lets it be absent from input, and the required check in
        // deserialize ignores its bit.
        element("mediaId", String.serializer().nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer(), String.serializer(), String.serializer().nullable)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): GrokHistoryItemId {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of decoded elements: bit 0 is id, bit 1 is conversationId and bit 2 is mediaId.
        var seen = 0
        var id: String? = null
        var conversationId: String? = null
        var mediaId: String? = null

        // Elements may arrive in any order, so the loop handles whatever index the decoder reports
        // until DECODE_DONE; if an index repeats, the later value overwrites the earlier one.
        loop@while (true) {
            when(val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    conversationId = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    mediaId = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), mediaId)
                    seen = seen or 4
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        composite.endStructure(descriptor)
        // id and conversationId are required
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, descriptor)
        // The mask check above guarantees that both !! operands were assigned.
        return GrokHistoryItemId(id!!, conversationId!!, mediaId)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: GrokHistoryItemId) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.id)
        composite.encodeStringElement(descriptor, 1, value.conversationId)
        
        if (composite.shouldEncodeElementDefault(descriptor, 2) || value.mediaId != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.mediaId)
        }

        composite.endStructure(descriptor)
    }
}
