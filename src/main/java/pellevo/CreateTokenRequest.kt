/*
 * Holds three optional string values for a token request and converts them to and from protobuf
 * bytes through one adapter shared by all instances. The class keeps the values plus any
 * unrecognized bytes, and the companion adapter sizes, writes, reads and redacts instances. A null
 * field means the value was absent, so the adapter leaves it out of the encoding, and decoding
 * leaves any missing tag as null. Unrecognized tags survive a decode and are written back
 * unchanged on the next encode.
 */
package pellevo

import okio.ByteString
import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

/**
 * Immutable once built. Each field records its tag, the adapter used to read and write it, and the
 * camel-case name used for JSON. unknownFields holds the raw bytes of tags this schema does not
 * list.
 */
class CreateTokenRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 0,
                jsonName ="conversationId")
        val conversation_id: String? = null,

        @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 1,
                jsonName = "agentName")
        val agent_name: String? = null,

        @field:WireField(tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 2,
                jsonName = "sessionPayload")
        val session_payload: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
): Message<CreateTokenRequest, Nothing>(
        ADAPTER,
        unknownFields
) {
    /**
     * Always throws, so callers must use the constructor or copy to get a changed instance.
     */
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two requests are equal only when their retained unknown bytes and all three fields match,
     * with two nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateTokenRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (agent_name != other.agent_name) return false
        if (session_payload != other.session_payload) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // The result is cached in the base class field, where zero means not yet computed, so a
        // hash that itself works out to zero is recomputed on every call. Null fields hash as 0
        // through Kotlin's nullable hashCode, so a request with only agent_name set folds 0 in for
        // the other two fields.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + agent_name.hashCode()
            result = result * 37 + session_payload.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, each passed through sanitize, so a request with every field
     * null prints as CreateTokenRequest{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (conversation_id != null) result += """conversation_id=${sanitize(conversation_id)}"""
        if (agent_name != null) result += """agent_name=${sanitize(agent_name)}"""
        if (session_payload != null) result += """session_payload=${sanitize(session_payload)}"""
        return result.joinToString(prefix = "CreateTokenRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, including the unknown bytes, so a copy
     * re-encodes the same extra tags as its source.
     */
    fun copy(
            conversation_id: String? = this.conversation_id,
            agent_name: String? = this.agent_name,
            session_payload: String? = this.session_payload,
            unknownFields: ByteString = this.unknownFields
    ): CreateTokenRequest = CreateTokenRequest(conversation_id, agent_name, session_payload, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateTokenRequest> = object : ProtoAdapter<CreateTokenRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                CreateTokenRequest::class,
                "type.googleapis.com/pellevo.CreateTokenRequest",
                Syntax.PROTO_3,
                null,
                "livekit.proto") {
            // The size is the retained unknown bytes plus, for each present field, its tag byte,
            // length prefix and UTF-8 bytes. A conversation_id of "abc" adds 1 + 1 + 3 = 5, and
            // null fields add nothing.
            override fun encodedSize(value: CreateTokenRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.agent_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.session_payload)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateTokenRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_payload)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in reverse here, with the unknown bytes first and tag 1 last, because this
            // writer fills its buffer from the end. The finished bytes come out in the same order
            // as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CreateTokenRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.session_payload)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.agent_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): CreateTokenRequest {
                var conversation_id: String? = null
                var agent_name: String? = null
                var session_payload: String? = null
                // forEachTag returns the bytes of every tag sent to readUnknownField, and those
                // bytes become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> agent_name = ProtoAdapter.STRING.decode(reader)
                        3 -> session_payload = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CreateTokenRequest(
                        conversation_id = conversation_id,
                        agent_name = agent_name,
                        session_payload = session_payload,
                        unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes and keeps the three named fields as they are.
            override fun redact(value: CreateTokenRequest): CreateTokenRequest = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
