/*
 * Represents a response that carries one string, shared_artifact_id, and converts it to and from
 * protobuf bytes through the companion ADAPTER. An empty id is never written, and decoding input
 * without tag 1 gives back the empty string. Tags other than 1 are kept as raw unknownFields bytes
 * and re-emitted on encode.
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

public class ShareArtifactResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "sharedArtifactId",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val shared_artifact_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareArtifactResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws on every call and is hidden from Kotlin; use copy to derive a changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareArtifactResponse) return false
        // Equality also compares the preserved unknown bytes, not just the id.
        if (unknownFields != other.unknownFields) return false
        if (shared_artifact_id != other.shared_artifact_id) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means "not computed", so a
     * true hash of 0 is recomputed each time. It is unknownFields.hashCode() * 37 + the id's hash.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + shared_artifact_id.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """shared_artifact_id=${sanitize(shared_artifact_id)}"""
        return result.joinToString(prefix = "ShareArtifactResponse{", separator = ", ", postfix = "}")
    }

    public fun copy(
        shared_artifact_id: String = this.shared_artifact_id,
        unknownFields: ByteString = this.unknownFields,
    ): ShareArtifactResponse = ShareArtifactResponse(shared_artifact_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ShareArtifactResponse> = object :
                ProtoAdapter<ShareArtifactResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShareArtifactResponse::class, 
            "type.googleapis.com/pellevo.ShareArtifactResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must agree with encode. With no unknown bytes, an empty id gives a size of 0 and the
            // id "abc" gives 1 tag byte + 1 length byte + 3 data bytes = 5.
            public override fun encodedSize(`value`: ShareArtifactResponse): Int {
                var size = value.unknownFields.size
                if (value.shared_artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shared_artifact_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ShareArtifactResponse) {
                if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shared_artifact_id)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so writing the unknown bytes first
            // places them after tag 1 in the output, matching the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ShareArtifactResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.shared_artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shared_artifact_id)
            }

            public override fun decode(reader: ProtoReader): ShareArtifactResponse {
                var shared_artifact_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 repeats, the last value wins; every other tag goes to
                        // readUnknownField and ends up in unknownFields.
                        1 -> shared_artifact_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShareArtifactResponse(
                    shared_artifact_id = shared_artifact_id,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes; shared_artifact_id is kept.
            public override fun redact(`value`: ShareArtifactResponse): ShareArtifactResponse =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
