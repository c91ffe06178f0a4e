/*
 * Represents a request that names a conversation, a response, an artifact and an artifact version
 * by four string ids, and converts it to and from protobuf bytes. The companion ADAPTER does all
 * of the byte work. encodedSize, the two encode methods and decode all use the same rule: an empty
 * string is treated as absent. Any tags the decoder does not recognise are kept in unknownFields
 * and written back out, so they survive a decode and re-encode. An instance is immutable, so
 * changes are made by calling copy.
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
 * Each id defaults to the empty string, which is also what decode returns when that tag is
 * missing, so an empty id and a missing one look the same after a round trip.
 */
public class ShareArtifactRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "conversationId",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val conversation_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "responseId",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val response_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "artifactId",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val artifact_id: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "artifactVersionId",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
    )
    public val artifact_version_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareArtifactRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws on every call, and is hidden from Kotlin callers, so copy is the only way to derive a
     * changed instance.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is part of equality, so two requests with the same four ids but different
     * preserved unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareArtifactRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (response_id != other.response_id) return false
        if (artifact_id != other.artifact_id) return false
        if (artifact_version_id != other.artifact_version_id) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
     * hash that really comes out as 0 is therefore recomputed on every call, but the value
     * returned is still correct.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash is folded in field order with a multiplier of 37, so changing the field
            // order changes the hash but not equality.
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + response_id.hashCode()
            result = result * 37 + artifact_id.hashCode()
            result = result * 37 + artifact_version_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every id is printed, including empty ones, after each is passed through sanitize.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """response_id=${sanitize(response_id)}"""
        result += """artifact_id=${sanitize(artifact_id)}"""
        result += """artifact_version_id=${sanitize(artifact_version_id)}"""
        return result.joinToString(prefix = "ShareArtifactRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(artifact_id = "x") changes only that
     * id and keeps the preserved unknown bytes.
     */
    public fun copy(
        conversation_id: String = this.conversation_id,
        response_id: String = this.response_id,
        artifact_id: String = this.artifact_id,
        artifact_version_id: String = this.artifact_version_id,
        unknownFields: ByteString = this.unknownFields,
    ): ShareArtifactRequest = ShareArtifactRequest(conversation_id, response_id, artifact_id,
            artifact_version_id, unknownFields)

    public companion object {
        // Declares the wire type as length-delimited and the syntax as proto3; the string is the
        // type URL used to identify this message.
        @JvmField
        public val ADAPTER: ProtoAdapter<ShareArtifactRequest> = object :
                ProtoAdapter<ShareArtifactRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShareArtifactRequest::class, 
            "type.googleapis.com/pellevo.ShareArtifactRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must skip exactly the fields that encode skips, or the declared length will not
            // match the bytes written. For example, with only conversation_id "ab" set and no
            // unknown bytes, the size is 1 tag byte + 1 length byte + 2 data bytes = 4.
            public override fun encodedSize(`value`: ShareArtifactRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.response_id)
                if (value.artifact_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.artifact_id)
                if (value.artifact_version_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.artifact_version_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ShareArtifactRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response_id)
                if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.artifact_id)
                if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.artifact_version_id)
                writer.writeBytes(value.unknownFields)
            }

            // This writer fills its buffer from the end, so the steps run in reverse: unknown
            // bytes first, then tags 4 down to 1. The final output is then tags 1 to 4 followed by
            // the unknown bytes, the same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ShareArtifactRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.artifact_version_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                        value.artifact_version_id)
                if (value.artifact_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                        value.artifact_id)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
                        value.response_id)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                        value.conversation_id)
            }

            // Starts each id at the empty string, so a tag missing from the input leaves its
            // default. If a tag appears more than once, the later value overwrites the earlier
            // one.
            public override fun decode(reader: ProtoReader): ShareArtifactRequest {
                var conversation_id: String = ""
                var response_id: String = ""
                var artifact_id: String = ""
                var artifact_version_id: String = ""
                // Any other tag is read by readUnknownField and collected, and forEachTag returns
                // the collected bytes as the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> response_id = ProtoAdapter.STRING.decode(reader)
                        3 -> artifact_id = ProtoAdapter.STRING.decode(reader)
                        4 -> artifact_version_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShareArtifactRequest(
                    conversation_id = conversation_id,
                    response_id = response_id,
                    artifact_id = artifact_id,
                    artifact_version_id = artifact_version_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the preserved unknown bytes and leaves all four ids as they
            // were.
            public override fun redact(`value`: ShareArtifactRequest): ShareArtifactRequest =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
