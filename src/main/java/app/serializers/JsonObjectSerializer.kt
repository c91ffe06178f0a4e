/*
 * Writes and reads a JsonObject as a map from string keys to JSON elements, handing each value to
 * JsonElementSerializer. Deserializing builds the map first and wraps it in a new JsonObject.
 */
package app.serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonObject

object JsonObjectSerializer : KSerializer<JsonObject> {
    override val descriptor: SerialDescriptor = JsonObjectDescriptor

    override fun serialize(encoder: Encoder, value: JsonObject) {
        // The returned encoder is discarded; the map is written through the original encoder.
        encoder.asJsonEncoder()
        val mapSerializer = MapSerializer(
            String.serializer(),
            JsonElementSerializer
        )
        mapSerializer.serialize(encoder, value)
    }

    override fun deserialize(decoder: Decoder): JsonObject {
        decoder.asJsonDecoder()
        val mapSerializer = MapSerializer(
            String.serializer(),
            JsonElementSerializer
        )
        return JsonObject(mapSerializer.deserialize(decoder))
    }
}
