/*
 * Carries a proto3 request that pairs a workspace_id with a conversation_id, and converts it to
 * protobuf bytes and back through the companion ADAPTER. encodedSize, both encode methods and
 * decode must agree on tags 1 and 2 and on treating "" as absent. encodedSize must also equal the
 * number of bytes encode writes. Anything decode does not recognise is stored in unknownFields: it
 * is written out again, compared in equals and mixed into hashCode, but redact clears it.
 */
package melbedor

import okio.ByteString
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
 * Every argument has a default, so AddConversationRequest() is the all-empty message, and it
 * encodes to zero bytes.
 */
class AddConversationRequest(
    workspace_id: String = "",
    conversation_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AddConversationRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "workspaceId",
        schemaIndex = 0
    )
    val workspace_id: String = workspace_id

    /**
     * jsonName gives the camel-case key for JSON, while tag 2 is the number on the wire; changing
     * the tag would break bytes already written with it.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 1
    )
    val conversation_id: String = conversation_id

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(conversation_id = "c") keeps
     * workspace_id and unknownFields unchanged.
     */
    fun copy(
        workspace_id: String = this.workspace_id,
        conversation_id: String = this.conversation_id,
        unknownFields: ByteString = this.unknownFields
    ): AddConversationRequest = AddConversationRequest(workspace_id, conversation_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AddConversationRequest) return false
        // unknownFields is compared first, so two messages with the same ids but different
        // retained unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (workspace_id != other.workspace_id) return false
        if (conversation_id != other.conversation_id) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combines the parts with a multiplier of 37 in declaration order: unknownFields, then
            // workspace_id, then conversation_id.
            result = result * 37 + workspace_id.hashCode()
            result = result * 37 + conversation_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both ids always appear in the text, even when empty, and each value is passed through
        // sanitize first.
        result += """workspace_id=${sanitize(workspace_id)}"""
        result += """conversation_id=${sanitize(conversation_id)}"""
        return result.joinToString(prefix = "AddConversationRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AddConversationRequest> = object : ProtoAdapter<AddConversationRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            AddConversationRequest::class, 
            "type.googleapis.com/melbedor.AddConversationRequest", 
            Syntax.PROTO_3, 
            null, 
            "workspace.proto"
        ) {
            override fun encodedSize(value: AddConversationRequest): Int {
                var size = value.unknownFields.size
                if (value.workspace_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
                if (value.conversation_id != "") size +=
                    ProtoAdapter.STRING.encodedSizeWithTag(2, value.conversation_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AddConversationRequest) {
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
                // Example: with workspace_id "" and conversation_id "xyz", only tag 2 is written,
                // five bytes in all: a key byte, a length byte holding 3, and three UTF-8 bytes.
                if (value.conversation_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AddConversationRequest) {
                // Unknown bytes go first here because this writer fills from the end, so they
                // still land after the known fields, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.conversation_id)
                if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
            }

            override fun decode(reader: ProtoReader): AddConversationRequest {
                var workspace_id: String = ""
                var conversation_id: String = ""
                // Both ids start as "", so a message without tag 1 or tag 2 decodes that id as
                // empty, the same value encode leaves out.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
                    2 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return AddConversationRequest(
                    workspace_id = workspace_id,
                    conversation_id = conversation_id,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: AddConversationRequest): AddConversationRequest =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
