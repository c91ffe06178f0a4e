/*
 * Wraps a list of Response messages and converts it to and from protobuf bytes under tag 1. The
 * companion ADAPTER, passed to the Message superclass, does the sizing, encoding and decoding by
 * delegating each element to Response.ADAPTER. Redaction goes through the same element adapter, so
 * it reaches into every contained Response. Unrecognised tags survive a decode–encode round trip
 * in unknownFields.
 */
package pellevo

import annotations.BuilderDeprecated
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements

class LoadResponsesResponse(
    responses: List<Response> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadResponsesResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "pellevo.Response#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * The public list is what immutableCopyOf returns for the constructor parameter; decode passes
     * its MutableList through this step.
     */
    val responses: List<Response> = immutableCopyOf("responses", responses)

    @BuilderDeprecated()
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(responses: List<Response> = this.responses, unknownFields: ByteString =
        this.unknownFields): LoadResponsesResponse = LoadResponsesResponse(responses, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoadResponsesResponse) return false
        if (unknownFields != other.unknownFields) return false
        // List equality depends on the order of the elements, so the same responses in a different
        // order make the messages unequal.
        if (responses != other.responses) return false
        return true
    }

    override fun hashCode(): Int {
        // A 0 in the cached superclass field means the hash has not been computed, so a hash of
        // exactly 0 is rebuilt on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + responses.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Elements are printed with their own toString, not passed through sanitize the way
        // strings are in the sibling messages. An empty list gives just LoadResponsesResponse{}.
        if (responses.isNotEmpty()) result += """responses=$responses"""
        return result.joinToString(prefix = "LoadResponsesResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LoadResponsesResponse> = object : ProtoAdapter<LoadResponsesResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            LoadResponsesResponse::class, 
            "type.googleapis.com/pellevo.LoadResponsesResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: LoadResponsesResponse): Int {
                var size = value.unknownFields.size
                // Each element adds its own tag, length prefix and body, and an empty list adds
                // nothing, which matches encode.
                size += 
                    Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LoadResponsesResponse) {
                Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer builds its output from
            // the end, so they come out after the responses.
            override fun encode(writer: ReverseProtoWriter, value: LoadResponsesResponse) {
                writer.writeBytes(value.unknownFields)
                Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
            }

            override fun decode(reader: ProtoReader): LoadResponsesResponse {
                val responses: MutableList<Response> = mutableListOf()
                // Each tag 1 decodes one Response and appends it, so element order follows the
                // wire; other tags go to readUnknownField, and forEachTag returns those bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> responses.add(Response.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LoadResponsesResponse(
                    responses = responses,
                    unknownFields = unknownFields
                )
            }

            // The list is rebuilt by running each element through Response.ADAPTER's redaction,
            // and the unknown bytes are cleared.
            override fun redact(value: LoadResponsesResponse): LoadResponsesResponse = value.copy(
                responses = value.responses.redactElements(Response.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
