/*
 * Holds a protobuf message with a repeated list of Conversation values under field tag 1, plus the
 * raw bytes of any tags it does not know, and converts it to and from the proto3 wire format
 * through the companion's ADAPTER. Decoding appends each tag-1 entry in arrival order and keeps
 * every other tag as unknown bytes. Encoding writes the list and then those bytes back, so fields
 * this class does not model survive a round trip. Equality, hashing and copy all take both the
 * list and the unknown bytes into account.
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

class GetConversationsResponse(
    conversations: List<Conversation> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConversationsResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "pellevo.Conversation#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf, so callers see a read-only list whose order matches the
     * order the elements were supplied or decoded.
     */
    public val conversations: List<Conversation> = immutableCopyOf("conversations", conversations)

    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    public fun copy(
        conversations: List<Conversation> = this.conversations,
        unknownFields: ByteString = this.unknownFields,
    ): GetConversationsResponse = GetConversationsResponse(conversations, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetConversationsResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (conversations != other.conversations) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, where 0 means "not yet computed". With
        // unknown-bytes hash h and list hash l the result is h * 37 + l. A result of exactly 0 is
        // simply recomputed on the next call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversations.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so an empty message prints as GetConversationsResponse{}.
        if (conversations.isNotEmpty()) result += """conversations=$conversations"""
        return result.joinToString(prefix = "GetConversationsResponse{", separator = ", ", postfix =
            "}")
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GetConversationsResponse> = object :
            ProtoAdapter<GetConversationsResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetConversationsResponse::class, 
            "type.googleapis.com/pellevo.GetConversationsResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: GetConversationsResponse): Int {
                var size = value.unknownFields.size
                // Sums the tag, length prefix and body of every conversation; an empty list adds
                // nothing.
                size += Conversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GetConversationsResponse) {
                Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GetConversationsResponse) {
                writer.writeBytes(value.unknownFields)
                // The reverse writer fills its output from the end, so unknown bytes are written
                // first here to land after the list, the same layout the forward encode produces.
                Conversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
            }

            override fun decode(reader: ProtoReader): GetConversationsResponse {
                val conversations = mutableListOf<Conversation>()
                // forEachTag reads until the message ends and returns the bytes collected by
                // readUnknownField for tags other than 1.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> conversations.add(Conversation.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
                }
                return GetConversationsResponse(
                    conversations = conversations,
                    unknownFields = unknownFields
                )
            }

            // Redacts each conversation through its own adapter and drops all unknown bytes.
            override fun redact(value: GetConversationsResponse): GetConversationsResponse =
                value.copy(
                conversations = value.conversations.redactElements(Conversation.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
