/*
 * Serializer for ConversationPayload with two required string elements: id at index 0 and object
 * at index 1. deserialize loops over the elements the decoder reports, stores each string and sets
 * its bit in a mask. It throws MissingFieldException unless both bits are set. serialize writes
 * the two strings back in index order.
 */
package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ConversationPayloadSerializer : GeneratedSerializer<ConversationPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.voice.ConversationPayload") {
        element("id", String.serializer().descriptor, isOptional = false)
        // The key is "object" while the Kotlin property is objType, and indices in this block
        // decide which local each key fills.
        element("object", String.serializer().descriptor, isOptional = false)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer())
    }

    public override fun deserialize(decoder: Decoder): ConversationPayload {
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var objType: String? = null
        var id: String? = null
        var decbegin = decoder.beginStructure(descriptor)
        var endOfDecoding = false
        while (!endOfDecoding) {
            // -1 marks the end of the structure. Any index outside 0 and 1 is rejected rather than
            // skipped.
            val index = decbegin.decodeElementIndex(descriptor)
            when (index) {
                -1 -> { endOfDecoding = true
                }
                0 -> {
                    id = decbegin.decodeStringElement(descriptor = descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    // If a key repeats, the later value overwrites the earlier one.
                    objType = decbegin.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        decbegin.endStructure(descriptor)
        if ((seen and 3) != 3) {
            // Mask 3 means both bits are set. For example, input with only "object" gives seen =
            // 2, so index 0 is missing and the reported name list is ["id"].
            throw MissingFieldException((0 until 2).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) }, descriptor.serialName)
        }
        // Both locals are non-null here, because each bit is set only right after its string was
        // decoded.
        return ConversationPayload(requireNotNull(id), requireNotNull(objType))
    }

    public override fun serialize(encoder: Encoder, value: ConversationPayload) {
        val output = encoder.beginStructure(descriptor)
        // Both elements are always written, since neither is optional.
        output.encodeStringElement(descriptor = descriptor, index = 0, value = value.id)
        output.encodeStringElement(descriptor = descriptor, index = 1, value = value.objType)
        output.endStructure(descriptor)
    }
}
