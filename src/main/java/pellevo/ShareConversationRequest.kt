/*
 * Represents a request that names a conversation and a response by two string ids, and converts it
 * to and from protobuf bytes through the companion ADAPTER. Under the proto3 rule used here, an
 * empty id is left out when encoding and comes back as the empty string when decoding.
 * Unrecognised tags are kept in unknownFields and written back, so re-encoding a decoded message
 * keeps them. Instances are immutable, and copy is the way to change one.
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

public class ShareConversationRequest(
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
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShareConversationRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Throws on every call and is hidden from Kotlin.
     */
    public override fun newBuilder(): Nothing = throw
            AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests with the same ids but different preserved unknown bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShareConversationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (response_id != other.response_id) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, where 0 means "not computed". The result is
     * (unknownFields hash * 37 + conversation_id hash) * 37 + response_id hash.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + response_id.hashCode()
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """response_id=${sanitize(response_id)}"""
        return result.joinToString(prefix = "ShareConversationRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Unspecified arguments keep the current values, including the unknown bytes.
     */
    public fun copy(
        conversation_id: String = this.conversation_id,
        response_id: String = this.response_id,
        unknownFields: ByteString = this.unknownFields,
    ): ShareConversationRequest = ShareConversationRequest(conversation_id, response_id, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ShareConversationRequest> = object :
                ProtoAdapter<ShareConversationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShareConversationRequest::class, 
            "type.googleapis.com/pellevo.ShareConversationRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must skip the same empty ids as encode. For example, with conversation_id "c1" and
            // response_id "r" and no unknown bytes, the size is (1 + 1 + 2) + (1 + 1 + 1) = 7.
            public override fun encodedSize(`value`: ShareConversationRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.response_id)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ShareConversationRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response_id)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in reverse because this writer fills from the end, so the final bytes are tag
            // 1, then tag 2, then the unknown bytes, the same as the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: ShareConversationRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.response_id)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            public override fun decode(reader: ProtoReader): ShareConversationRequest {
                var conversation_id: String = ""
                var response_id: String = ""
                // Each id starts empty, so a missing tag keeps that default and a repeated tag
                // keeps its last value. All other tags are collected and returned as
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> response_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShareConversationRequest(
                    conversation_id = conversation_id,
                    response_id = response_id,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes and keeps both ids.
            public override fun redact(`value`: ShareConversationRequest): ShareConversationRequest =
                value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version at 0.
        private const val serialVersionUID: Long = 0L
    }
}
