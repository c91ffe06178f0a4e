/*
 * Wraps a single conversation id for a deletion request and converts it to and from protobuf bytes
 * through the adapter in its companion object. The id follows proto3 rules, so the empty string
 * counts as absent: it is not written, and after decoding it looks the same as a missing tag.
 * Unknown tags read from input are kept and emitted again, so a message passed through this class
 * keeps fields that this schema does not list.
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
 * conversation_id defaults to the empty string, which the adapter treats as the unset value.
 */
class DeleteConversationRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                schemaIndex = 0,
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "conversationId"

        )
        val conversation_id: String = "",
        unknownFields: ByteString = ByteString.EMPTY
): Message<DeleteConversationRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so changed instances must come from copy instead.
     */
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DeleteConversationRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        return true
    }

    /**
     * The hash is cached in the base class field, where zero means not computed yet, so a hash
     * that works out to zero is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * The id is always printed, even when it is empty.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        return result.joinToString(prefix = "DeleteConversationRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps the unknown bytes by default, so a copy re-encodes the same extra tags as its source.
     */
    fun copy(
            conversation_id: String = this.conversation_id,
            unknownFields: ByteString = this.unknownFields
    ): DeleteConversationRequest = DeleteConversationRequest(conversation_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DeleteConversationRequest> = object : ProtoAdapter<DeleteConversationRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                DeleteConversationRequest::class,
                "type.googleapis.com/pellevo.DeleteConversationRequest",
                Syntax.PROTO_3,
                null,
                "chat.proto"
        ) {
            // For an id of 10 ASCII characters, this is 1 tag byte + 1 length byte + 10 bytes =
            // 12, plus the unknown bytes. An empty id adds 0.
            override fun encodedSize(value: DeleteConversationRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DeleteConversationRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            // Writes the unknown bytes first because this writer fills from the end. That leaves
            // the id ahead of them in the finished output, the same order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: DeleteConversationRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): DeleteConversationRequest {
                var conversation_id: String = ""
                // A repeated tag 1 overwrites the earlier value, and every other tag goes into the
                // returned unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DeleteConversationRequest(
                        conversation_id = conversation_id,
                        unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and the id stays in the redacted copy.
            override fun redact(value: DeleteConversationRequest): DeleteConversationRequest = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
