/*
 * Encodes a JsonPrimitive by splitting it into the JSON null case and the literal case, each with
 * its own serializer. Decoding instead reads a whole JSON element and accepts it only when it is a
 * primitive.
 */
package app.serializers

import app.serializers.internal.createJsonDecodingException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

object JsonPrimitiveSerializer : KSerializer<JsonPrimitive> {
    /**
     * Declared as a string-kind primitive under the library's JsonPrimitive name.
     */
    override val descriptor: SerialDescriptor = buildSerialDescriptor("kotlinx.serialization.json.JsonPrimitive", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: JsonPrimitive) {
        encoder.asJsonEncoder()
        if (value is JsonNull) {
            encoder.encodeSerializableValue(JsonNullSerializer, JsonNull)
        } else {
            encoder.encodeSerializableValue(JsonLiteralSerializer, value as JsonLiteral)
        }
    }

    override fun deserialize(decoder: Decoder): JsonPrimitive {
        val jsonDecoder = decoder.asJsonDecoder()
        val element = jsonDecoder.decodeJsonElement()
        if (element !is JsonPrimitive) {
            // An object or array in the input ends here; the error carries the element's text and
            // -1 as position.
            val error = createJsonDecodingException("Unexpected JSON element, expected JsonPrimitive, had ${element::class}", element.toString(), -1)
            throw error
        }
        return element
    }
}
