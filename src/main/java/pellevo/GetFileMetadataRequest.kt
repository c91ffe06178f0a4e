/*
 * Holds a protobuf request with one string field, tag 1, that identifies file metadata, and
 * converts it to and from the proto3 wire format through the companion's ADAPTER. The string
 * follows proto3 implicit presence. The empty string is the default and is never written, so an
 * absent field and an explicitly empty one decode to the same message. Bytes from unknown tags are
 * kept on decode and written back on encode. Equality and hashing take both the string and those
 * bytes into account.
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
 * OMIT_IDENTITY marks the empty string as the identity value that encoding skips.
 */
class GetFileMetadataRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "fileMetadataId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val file_metadata_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetFileMetadataRequest, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(file_metadata_id: String = this.file_metadata_id, unknownFields: ByteString =
        this.unknownFields): GetFileMetadataRequest = GetFileMetadataRequest(file_metadata_id,
        unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetFileMetadataRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (file_metadata_id != other.file_metadata_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is computed once and cached in the base class; for example, unknown-bytes
            // hash h and id hash s give h * 37 + s.
            result = result * 37 + file_metadata_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Unlike the list messages, the id is printed even when empty; sanitize escapes characters
        // that would confuse the brace-and-comma layout.
        result += """file_metadata_id=${sanitize(file_metadata_id)}"""
        return result.joinToString(prefix = "GetFileMetadataRequest{", separator = ", ", postfix =
            "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetFileMetadataRequest> = object :
            ProtoAdapter<GetFileMetadataRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetFileMetadataRequest::class, 
            "type.googleapis.com/pellevo.GetFileMetadataRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: GetFileMetadataRequest): Int {
                var size = value.unknownFields.size
                // For the id "abc" this adds 1 tag byte + 1 length byte + 3 UTF-8 bytes = 5; the
                // empty id adds 0.
                if (value.file_metadata_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_metadata_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetFileMetadataRequest) {
                if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.file_metadata_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetFileMetadataRequest) {
                writer.writeBytes(value.unknownFields)
                // Written after the unknown bytes because the reverse writer builds its output
                // back to front.
                if (value.file_metadata_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.file_metadata_id)
            }

            override fun decode(reader: ProtoReader): GetFileMetadataRequest {
                // Stays "" when tag 1 is absent; if tag 1 appears more than once, each occurrence
                // overwrites the previous one, so the last one wins.
                var file_metadata_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> file_metadata_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
                }
                return GetFileMetadataRequest(
                    file_metadata_id = file_metadata_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are cleared; the id itself is kept as is.
            override fun redact(value: GetFileMetadataRequest): GetFileMetadataRequest =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
