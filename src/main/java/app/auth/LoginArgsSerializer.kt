/*
 * Reads and writes GrokLoginArgs with kotlinx.serialization as a structure of four nullable,
 * optional strings: code, state, error and sessionCookie. The descriptor fixes their indices 0 to
 * 3, and childSerializers, deserialize and serialize all rely on that same order. Decoding starts
 * every field at null and fills only those the input names, so missing keys come out null;
 * encoding skips null fields unless the format asks for defaults.
 */
package app.auth

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object LoginArgsSerializer : GeneratedSerializer<GrokLoginArgs> {
    /**
     * The serial name and element names are what formats write and match on, such as the JSON keys
     * "code" or "sessionCookie"; renaming one changes the stored form, and elementsCount must
     * equal the elements added.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            serialName = "ai.x.grok.auth.ui.GrokLoginComponent.GrokLoginArgs",
            generatedSerializer = LoginArgsSerializer,
            elementsCount = 4
        ).apply {
            // isOptional lets input omit the key; each element's position in this list is its
            // index.
            addElement(
                elementName = "code",
                isOptional = true
            )
            addElement(
                elementName = "state",
                isOptional = true
            )
            addElement(
                elementName = "error",
                isOptional = true
            )
            addElement(
                elementName = "sessionCookie",
                isOptional = true
            )
        }

    /**
     * One serializer per element in descriptor order; String's serializer is made nullable because
     * any field may be null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): GrokLoginArgs {
        val descriptor: SerialDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)

        var code: String? = null
        var state: String? = null
        var error: String? = null
        var sessionCookie: String? = null
        // Runs until the format reports DECODE_DONE; indices may come in any order, and a repeated
        // key ends with its last value. Example: {"state":"s","code":"c"} yields index 1, then 0,
        // then DECODE_DONE, giving code="c", state="s", error=null, sessionCookie=null.
        loop@ while (true) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> {
                    code =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 0,
                            deserializer = String.serializer(),
                            previousValue = code,
                        )
                }

                1 -> {
                    state =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 1,
                            deserializer = String.serializer(),
                            previousValue = state,
                        )
                }

                2 -> {
                    error =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 2,
                            deserializer = String.serializer(),
                            previousValue = error,
                        )
                }

                3 -> {
                    sessionCookie =
                        compositeDecoder.decodeNullableSerializableElement(
                            descriptor = descriptor,
                            index = 3,
                            deserializer = String.serializer(),
                            previousValue = sessionCookie,
                        )
                }

                else -> {
                    // An index outside 0 to 3 fails the whole decode.
                    throw UnknownFieldException(index)
                }
            }
        }
        // The structure is closed so the decoder can check and consume its end before the object
        // is built.
        compositeDecoder.endStructure(descriptor)
        return GrokLoginArgs(
            code = code,
            state = state,
            error = error,
            sessionCookie = sessionCookie
        )
    }

    override fun serialize(encoder: Encoder, value: GrokLoginArgs) {
        val descriptor: SerialDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // Each field is written when non-null, or when the format asks to encode default values;
        // with that off, a value whose only non-null field is code="c" writes just the code
        // element.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.code != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 0,
                serializer = String.serializer(),
                value = value.code
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.state != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 1,
                serializer = String.serializer(),
                value = value.state
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.error != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 2,
                serializer = String.serializer(),
                value = value.error
            )
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.sessionCookie != null) {
            compositeEncoder.encodeNullableSerializableElement(
                descriptor = descriptor,
                index = 3,
                serializer = String.serializer(),
                value = value.sessionCookie
            )
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * Returns none, so GrokLoginArgs is handled as a non-generic type.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
