/*
 * Holds a protobuf response with a repeated list of UserMemory values under tag 1, and converts it
 * to and from the proto3 wire format through the companion's ADAPTER. Each memory is encoded as
 * its own length-delimited tag-1 entry, and decoding appends them in arrival order. Bytes from
 * other tags are kept and written back after the list, so a round trip preserves them. Equality,
 * hashing and copy take both the list and those bytes into account. Redaction delegates each
 * element to UserMemory's adapter.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class GetMemoryResponse(
    memories: List<UserMemory> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetMemoryResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "pellevo.UserMemory#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Exposed as a read-only list via immutableCopyOf, in supplied or decoded order.
     */
    public val memories: List<UserMemory> = immutableCopyOf("memories", memories)

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(memories: List<UserMemory> = this.memories, unknownFields: ByteString =
        this.unknownFields): GetMemoryResponse = GetMemoryResponse(memories, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetMemoryResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (memories != other.memories) return false
        return true
    }

    /**
     * Cached in the base class: with unknown-bytes hash h and list hash l, the result is h * 37 +
     * l. It is computed again only while the stored value is 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + memories.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list prints as GetMemoryResponse{}.
        if (memories.isNotEmpty()) result += """memories=$memories"""
        return result.joinToString(prefix = "GetMemoryResponse{", separator = ", ", postfix = "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetMemoryResponse> = object :
            ProtoAdapter<GetMemoryResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetMemoryResponse::class, 
            "type.googleapis.com/pellevo.GetMemoryResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: GetMemoryResponse): Int {
                var size = value.unknownFields.size
                // Adds the tag, length prefix and encoded body of each memory; an empty list
                // contributes 0.
                size += UserMemory.ADAPTER.asRepeated().encodedSizeWithTag(1, value.memories)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetMemoryResponse) {
                UserMemory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.memories)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetMemoryResponse) {
                // The reverse writer builds its output back to front, so the unknown bytes go
                // first here to end up last.
                writer.writeBytes(value.unknownFields)
                UserMemory.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.memories)
            }

            override fun decode(reader: ProtoReader): GetMemoryResponse {
                val memories = mutableListOf<UserMemory>()
                // Reads tags until the message ends; the returned bytes are whatever
                // readUnknownField gathered for tags other than 1.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> memories.add(UserMemory.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                }
                return GetMemoryResponse(
                    memories = memories,
                    unknownFields = unknownFields
                )
            }

            // Each memory is redacted through UserMemory.ADAPTER, and the unknown bytes are
            // cleared.
            override fun redact(value: GetMemoryResponse): GetMemoryResponse = value.copy(
                memories = value.memories.redactElements(UserMemory.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
