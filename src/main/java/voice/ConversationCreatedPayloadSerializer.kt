/*
 * Serializer for ConversationCreatedPayload, wired in through the class's @Serializable(with =
 * ...) annotation. The descriptor fixes four elements by index. childSerializers, the decode
 * branches and the encode calls all address fields by those indices, so their order must stay in
 * step. Decoding gathers fields into nullable locals, marks each one in a bit mask, and builds the
 * payload only once every element has been read. The nested conversation is handed to
 * ConversationPayload's serializer.
 */
package voice

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object ConversationCreatedPayloadSerializer : GeneratedSerializer<ConversationCreatedPayload> {
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.voice.ConversationCreatedPayload") {
        element("type", String.serializer().descriptor, isOptional = false)
        element("event_id", String.serializer().descriptor, isOptional = false)
        element("conversation", ConversationPayloadSerializer.descriptor, isOptional = false)
        // previous_item_id may hold null but is not optional, so its key must appear in the input
        // even when the value is null.
        element("previous_item_id", String.serializer().nullable.descriptor, isOptional = false)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // These are the element serializers in descriptor index order. The nullable wrapper on the
        // last one lets it accept a null value.
        return arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), ConversationPayload.serializer(), String.serializer().nullable)
    }

    public override fun deserialize(decoder: Decoder): ConversationCreatedPayload {
        // Bit mask of the elements that were present in the input.
        var seen = 0
        var type: String? = null
        var eventId: String? = null
        var conversation: ConversationPayload? = null
        var previousItemId: String? = null
        var decbegin = decoder.beginStructure(descriptor)
        var endOfDecoding = false
        while (!endOfDecoding) {
            // decodeElementIndex returns the index of the next element in the descriptor, or -1
            // when the structure has no more elements.
            val index = decbegin.decodeElementIndex(descriptor)
            when (index) {
                -1 -> { endOfDecoding = true
                }
                0 -> {
                    type = decbegin.decodeStringElement(descriptor = descriptor, index = 0)
                    seen = seen or 1
                }
                1 -> {
                    eventId = decbegin.decodeStringElement(descriptor = descriptor, index = 1)
                    seen = seen or 2
                }
                2 -> {
                    // A repeated conversation key receives the earlier result as previousValue,
                    // and its bit is simply set again.
                    conversation = decbegin.decodeSerializableElement(descriptor = descriptor, index = 2, deserializer = ConversationPayload.serializer(), previousValue = conversation)
                    seen = seen or 4
                }
                3 -> {
                    previousItemId = decbegin.decodeNullableSerializableElement(descriptor = descriptor, index = 3, deserializer = String.serializer(), previousValue = previousItemId)
                    seen = seen or 8
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        decbegin.endStructure(descriptor)
        // All four elements are required, including the nullable one.
        if ((seen and 15) != 15) {
            // The names of every index whose bit is clear are reported. For example, input with
            // only type and conversation gives seen = 1 or 4 = 5, so indices 1 and 3 are reported
            // as event_id and previous_item_id.
            throw MissingFieldException((0 until 4).filter { (seen and (1 shl it)) == 0 }.map { descriptor.getElementName(it) }, descriptor.serialName)
        }
        // After the mask check, all three non-null fields have been assigned. previousItemId stays
        // nullable because a null that is present in the input is valid.
        return ConversationCreatedPayload(requireNotNull(type), requireNotNull(eventId), requireNotNull(conversation), previousItemId)
    }

    public override fun serialize(encoder: Encoder, value: ConversationCreatedPayload) {
        // All four elements are always written in index order. A null previous_item_id is encoded
        // as an explicit null, which keeps the required key in the output.
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor = descriptor, index = 0, value = value.type)
        output.encodeStringElement(descriptor = descriptor, index = 1, value = value.event_id)
        output.encodeSerializableElement(descriptor = descriptor, index = 2, serializer = ConversationPayload.serializer(), value = value.conversation)
        output.encodeNullableSerializableElement(descriptor = descriptor, index = 3, serializer = String.serializer(), value = value.previous_item_id)
        output.endStructure(descriptor)
    }
}
