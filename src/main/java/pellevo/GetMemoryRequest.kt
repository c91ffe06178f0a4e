/*
 * Holds a protobuf request with a repeated list of conversation id strings under tag 1, and
 * converts it to and from the proto3 wire format through the companion's ADAPTER. Each id is
 * written as its own tag-1 entry, and decoding appends the ids in the order they arrive, keeping
 * duplicates. Bytes from unknown tags are kept and written back after the ids. Equality and
 * hashing take both the list and those bytes into account. The copy method keeps whichever of the
 * two values the caller does not override.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetMemoryRequest(
    conversation_ids: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMemoryRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "conversationIds",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Exposed as a read-only list via immutableCopyOf, in the order the ids were supplied or
     * decoded.
     */
    public val conversation_ids: List<String> = immutableCopyOf("conversation_ids", conversation_ids)

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(conversation_ids: List<String> = this.conversation_ids, unknownFields: ByteString
        = this.unknownFields): GetMemoryRequest = GetMemoryRequest(conversation_ids, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetMemoryRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_ids != other.conversation_ids) return false
        return true
    }

    /**
     * Cached in the base class after the first call; 0 there means the hash has not been computed
     * yet.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_ids.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists are omitted; sanitize escapes the ids so separators inside them stay
        // readable.
        if (conversation_ids.isNotEmpty()) result +=
            """conversation_ids=${sanitize(conversation_ids)}"""
        return result.joinToString(prefix = "GetMemoryRequest{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetMemoryRequest> = object :
            ProtoAdapter<GetMemoryRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetMemoryRequest::class, 
            "type.googleapis.com/pellevo.GetMemoryRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: GetMemoryRequest): Int {
                var size = value.unknownFields.size
                // Each id costs tag + length + bytes. For example, ["a", "bc"] gives (1+1+1) +
                // (1+1+2) = 7, and an empty list gives 0.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1,
                    value.conversation_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetMemoryRequest) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetMemoryRequest) {
                writer.writeBytes(value.unknownFields)
                // Unknown bytes are written first so that, in the back-to-front reverse writer,
                // they come out after the ids.
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.conversation_ids)
            }

            override fun decode(reader: ProtoReader): GetMemoryRequest {
                val conversation_ids = mutableListOf<String>()
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // Each tag-1 occurrence adds exactly one id; repeats are not merged.
                    1 -> conversation_ids.add(ProtoAdapter.STRING.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                }
                return GetMemoryRequest(
                    conversation_ids = conversation_ids,
                    unknownFields = unknownFields
                )
            }

            // The ids are kept and only the unknown bytes are dropped.
            override fun redact(value: GetMemoryRequest): GetMemoryRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
