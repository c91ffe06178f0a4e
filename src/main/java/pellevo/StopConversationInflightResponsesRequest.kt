/*
 * Carries one conversation_id string and moves it to and from protobuf bytes through the companion
 * ADAPTER. Encoding writes conversation_id under tag 1 only when it is non-empty. Decoding stores
 * any unrecognised tags in unknownFields, so a decode followed by an encode keeps them. equals,
 * hashCode and toString all read the same two values, and copy is the way to derive a changed
 * instance.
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
 * An empty conversation_id is the default and is never written, so on the wire it looks the same
 * as an absent field.
 */
class StopConversationInflightResponsesRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 0,
    )
    @JvmField
    val conversation_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StopConversationInflightResponsesRequest, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        conversation_id: String = this.conversation_id,
        unknownFields: ByteString = this.unknownFields,
    ): StopConversationInflightResponsesRequest = StopConversationInflightResponsesRequest(conversation_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StopConversationInflightResponsesRequest) return false
        // Unknown fields count toward equality, so two requests with the same conversation_id but
        // different preserved tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, where 0 means not yet computed; a hash that
        // works out to 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        return result.joinToString(prefix = "StopConversationInflightResponsesRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StopConversationInflightResponsesRequest> = object : ProtoAdapter<StopConversationInflightResponsesRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            StopConversationInflightResponsesRequest::class, 
            "type.googleapis.com/pellevo.StopConversationInflightResponsesRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // The size is the preserved unknown bytes plus, for a non-empty id, the tag, the
            // length prefix and the UTF-8 bytes; e.g. "abc" adds 1 + 1 + 3 = 5.
            override fun encodedSize(value: StopConversationInflightResponsesRequest): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StopConversationInflightResponsesRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: StopConversationInflightResponsesRequest) {
                // The reverse writer fills from the end, so these calls run opposite to the
                // forward encode and give the same byte layout: the field, then the unknown
                // fields.
                writer.writeBytes(value.unknownFields)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): StopConversationInflightResponsesRequest {
                var conversation_id: String = ""
                // forEachTag reads tags until the message ends and returns the bytes kept by
                // readUnknownField; a repeated tag 1 overwrites, so the last value wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StopConversationInflightResponsesRequest(
                    conversation_id = conversation_id,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields; conversation_id is kept.
            override fun redact(value: StopConversationInflightResponsesRequest): StopConversationInflightResponsesRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
