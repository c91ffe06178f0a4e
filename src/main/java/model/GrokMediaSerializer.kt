/*
 * Encodes GrokMedia as a five-field structure and decodes it back, requiring only url and
 * itemStableKey. Element indices are 0 id, 1 url, 2 itemStableKey, 3 memoryCacheKey and 4
 * localContentUri. The descriptor, childSerializers, the decode branches and the encode calls all
 * rely on that numbering. Nested values are handed to GrokHistoryItemIdSerializer and
 * LocalContentUriSerializer, so id is written as a nested object while localContentUri is written
 * as its inline string. Each of the three nullable fields is left out of the output when null
 * unless the format encodes defaults, and a missing one decodes as null.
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
object GrokMediaSerializer : GeneratedSerializer<GrokMedia> {
    @OptIn(ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("ai.x.grok.model.GrokMedia") {
        // The nullable wrapper's descriptor lets a format accept an explicit null for id as well
        // as a missing key.
        element("id", GrokHistoryItemIdSerializer.nullable.descriptor, isOptional = true)
        element("url", String.serializer().descriptor, isOptional = false)
        element("itemStableKey", String.serializer().descriptor, isOptional = false)
        element("memoryCacheKey", String.serializer().nullable.descriptor, isOptional = true)
        element("localContentUri", LocalContentUriSerializer.nullable.descriptor, isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(GrokHistoryItemIdSerializer.nullable, String.serializer(), String.serializer(), String.serializer().nullable, LocalContentUriSerializer.nullable)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun deserialize(decoder: Decoder): GrokMedia {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        // Bits 1, 2, 4, 8 and 0x10 record which of the five elements were decoded, in index order.
        var seen = 0
        var id: GrokHistoryItemId? = null
        var url: String? = null
        var itemStableKey: String? = null
        var memoryCacheKey: String? = null
        var localContentUri: LocalContentUri? = null

        loop@while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The non-null GrokHistoryItemIdSerializer is enough here, because
                    // decodeNullableSerializableElement itself handles a null input and leaves id
                    // null.
                    id = composite.decodeNullableSerializableElement(descriptor, 0, GrokHistoryItemIdSerializer, id)
                    seen = seen or 1
                }
                1 -> {
                    url = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    itemStableKey = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 4
                }
                3 -> {
                    memoryCacheKey = composite.decodeNullableSerializableElement(descriptor, 3, String.serializer(), memoryCacheKey)
                    seen = seen or 8
                }
                4 -> {
                    localContentUri =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            4,
                            LocalContentUriSerializer,
                            localContentUri
                        )
                    seen = seen or 0x10
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }

        composite.endStructure(descriptor)
        // url and itemStableKey are required
        if ((seen and 6) != 6) throwMissingFieldException(seen, 6, descriptor)
        // id, memoryCacheKey and localContentUri stay null when their keys were absent, matching
        // the constructor defaults.
        return GrokMedia(id, url!!, itemStableKey!!, memoryCacheKey, localContentUri)
    }

    @OptIn(ExperimentalSerializationApi::class)
    override fun serialize(encoder: Encoder, value: GrokMedia) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        
        // A null id is skipped unless the format asks for defaults, which keeps output short;
        // decoding restores the same null.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, GrokHistoryItemIdSerializer, value.id)
        }

        // url and itemStableKey are written unconditionally, since decoding fails without them.
        composite.encodeStringElement(descriptor, 1, value.url)
        composite.encodeStringElement(descriptor, 2, value.itemStableKey)
        
        if (composite.shouldEncodeElementDefault(descriptor, 3) || value.memoryCacheKey != null) {
            composite.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.memoryCacheKey)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 4) || value.localContentUri != null) {
            composite.encodeNullableSerializableElement(
                descriptor,
                4,
                LocalContentUriSerializer,
                value.localContentUri
            )
        }

        composite.endStructure(descriptor)
    }
}
