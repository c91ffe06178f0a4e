/*
 * Carries one response_id string and converts it to and from protobuf bytes with the companion
 * ADAPTER. The adapter writes response_id under tag 1 only when it is non-empty. Decode keeps
 * unrecognised tags in unknownFields so they survive re-encoding. equals and hashCode both cover
 * response_id and unknownFields, and copy produces modified instances.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * response_id defaults to empty, and an empty value is never encoded, so a decoded message cannot
 * tell empty from absent.
 */
class StopInflightResponseRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseId",
        schemaIndex = 0,
    )
    @JvmField
    val response_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StopInflightResponseRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin and always throws AssertionError; callers derive changed values with
     * copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Arguments left out keep this instance's values; e.g. copy(response_id = "r2") keeps the same
     * unknownFields.
     */
    fun copy(
        response_id: String = this.response_id,
        unknownFields: ByteString = this.unknownFields,
    ): StopInflightResponseRequest = StopInflightResponseRequest(response_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopInflightResponseRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (response_id != other.response_id) return false
        return true
    }

    /**
     * The hash is stored in the base class field after the first call; 0 marks it as not computed,
     * so a real 0 hash is recomputed each time.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + response_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // response_id is passed through sanitize and listed even when empty.
        result += """response_id=${sanitize(response_id)}"""
        return result.joinToString(prefix = "StopInflightResponseRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StopInflightResponseRequest> = object : ProtoAdapter<StopInflightResponseRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            StopInflightResponseRequest::class, 
            "type.googleapis.com/pellevo.StopInflightResponseRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: StopInflightResponseRequest): Int {
                var size = value.unknownFields.size
                // For a non-empty id this adds one tag byte, a varint length and the UTF-8 bytes;
                // e.g. "r1" adds 1 + 1 + 2 = 4.
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StopInflightResponseRequest) {
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
                // Unknown fields go after the known field in the output.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: StopInflightResponseRequest) {
                // This runs in the reverse order of the forward encode because this writer fills
                // from the end; the resulting bytes match.
                writer.writeBytes(value.unknownFields)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
            }

            override fun decode(reader: ProtoReader): StopInflightResponseRequest {
                var response_id: String = ""
                // Unknown tags are copied into the returned bytes by readUnknownField; if tag 1
                // appears twice, the later value replaces the earlier.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> response_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StopInflightResponseRequest(
                    response_id = response_id,
                    unknownFields = unknownFields
                )
            }

            // Strips only unknownFields; response_id passes through unchanged.
            override fun redact(value: StopInflightResponseRequest): StopInflightResponseRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
