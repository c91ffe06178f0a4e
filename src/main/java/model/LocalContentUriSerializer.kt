/*
 * Writes a LocalContentUri as its bare uriString and reads it back; the suppression gives access
 * to the library-internal InlineClassDescriptor.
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
object LocalContentUriSerializer : GeneratedSerializer<LocalContentUri> {
    override val descriptor: SerialDescriptor =
        InlineClassDescriptor("ai.x.grok.model.LocalContentUri", this).apply {
            addElement("uriString", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): LocalContentUri {
        val uri = decoder.decodeInline(descriptor).decodeString()
        return LocalContentUri(uri)
    }

    override fun serialize(encoder: Encoder, value: LocalContentUri) {
        // encodeInline returns an encoder for the wrapped value, so formats such as JSON emit a
        // plain string rather than an object.
        encoder.encodeInline(descriptor).encodeString(value.uriString)
    }
}
