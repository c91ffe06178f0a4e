/*
 * Writes a SuperGrok as a structure with one string element, source, at index 0, and reads it back
 * by looping over element indices until the decoder reports it is done. A bitmask records which
 * elements were seen, so a missing source ends in a MissingFieldException rather than a null.
 */
package app.grok2

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object SuperGrokSerializer : GeneratedSerializer<SuperGrok> {
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.x.grok.DefaultGrokComponent.Config.SuperGrok") {
            // Index 0 here must match the index used in serialize and deserialize.
            element("source", String.serializer().descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: SuperGrok) {
        val composite = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.source)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): SuperGrok {
        val composite = decoder.beginStructure(descriptor)
        var source: String? = null
        var seen = 0
        var decoding = true
        while (decoding) {
            // Elements may arrive in whatever order the format gives them; a repeated index 0
            // simply overwrites source, and any other index throws.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    source = composite.decodeStringElement(descriptor, 0)
                    seen = 1
                }
                else -> throw SerializationException("An unknown field for index $index")
            }
        }
        composite.endStructure(descriptor)
        // "source" is required
        if (1 != (seen and 1)) {
            throwMissingFieldException(seen, 1, descriptor)
        }
        return SuperGrok(source!!)
    }
}
