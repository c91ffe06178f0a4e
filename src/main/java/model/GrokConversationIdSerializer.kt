/*
 * Writes a GrokConversationId as its inner id string alone and reads it back; the suppression lets
 * the file use the library-internal InlineClassDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.InlineClassDescriptor

@OptIn(InternalSerializationApi::class)
object GrokConversationIdSerializer : GeneratedSerializer<GrokConversationId> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("ai.x.grok.model.GrokConversationId", this).apply {
            addElement("id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): GrokConversationId {
        // Example: the JSON string "c1" decodes to GrokConversationId("c1"), with no wrapping
        // object expected.
        val id = decoder.decodeInline(descriptor).decodeString()
        return GrokConversationId(id)
    }

    override fun serialize(encoder: Encoder, value: GrokConversationId) {
        encoder.encodeInline(descriptor).encodeString(value.id)
    }
}
