/*
 * Holds one chunk of a reply that carries at most one payload: an AddResponseResponse, a
 * Conversation or a GenerateTitleResponse, grouped as the proto3 oneof "opt". The constructor
 * enforces that only one is set, and copy and decode both build through it, so every instance
 * passes the check. The companion ADAPTER converts chunks to protobuf bytes and back, writing only
 * the set payload plus any preserved unknown bytes. Its redact method returns a chunk with the
 * payload redacted and no unknown fields.
 */
package pellevo

import annotations.BuilderDeprecated as c_2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull

import okio.ByteString

class CreateConversationAndRespondResponseChunk(
    @field:WireField(
        tag = 1,
        adapter = "pellevo.AddResponseResponse#ADAPTER",
        oneofName = "opt",
        schemaIndex = 0
    )
    val response: AddResponseResponse? = null,
    @field:WireField(
        tag = 2,
        adapter = "pellevo.Conversation#ADAPTER",
        oneofName = "opt",
        schemaIndex = 1
    )
    val conversation: Conversation? = null,
    @field:WireField(
        tag = 3,
        adapter = "pellevo.GenerateTitleResponse#ADAPTER",
        oneofName = "opt",
        schemaIndex = 2
    )
    val title: GenerateTitleResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateConversationAndRespondResponseChunk, Nothing>(ADAPTER, unknownFields) {
    // Fields of the "opt" oneof are mutually exclusive.
    init {
        // Throws IllegalArgumentException when two or more payloads are given, for example
        // response and title together; a chunk with no payload set is allowed.
        require(countNonNull(response, conversation, title) <= 1) {
            "At most one of response, conversation, title may be non-null"
        }
    }

    /**
     * newBuilder always throws AssertionError, so modified instances come from copy instead.
     */
    @c_2
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each argument defaults to the current value, so copy(title = t) keeps the rest; supplying a
     * second payload without nulling the first fails the constructor's check.
     */
    fun copy(
        response: AddResponseResponse? = this.response,
        conversation: Conversation? = this.conversation,
        title: GenerateTitleResponse? = this.title,
        unknownFields: ByteString = this.unknownFields
    ): CreateConversationAndRespondResponseChunk =
        CreateConversationAndRespondResponseChunk(response, conversation, title, unknownFields)

    /**
     * Unknown fields take part in equality, so two chunks with the same payload but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CreateConversationAndRespondResponseChunk) return false
        if (unknownFields != other.unknownFields) return false
        if (response != other.response) return false
        if (conversation != other.conversation) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
        // hash that truly comes out as 0 is recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Null payloads count as 0, so with only title set (hash h) and unknown-field hash u
            // the result is ((u*37+0)*37+0)*37+h, that is u*50653+h.
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (conversation?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null payloads are listed, so a chunk with none set prints as
     * CreateConversationAndRespondResponseChunk{}.
     */
    override fun toString(): String = buildList {
        response?.let { add("""response=$it""") }
        conversation?.let { add("""conversation=$it""") }
        title?.let { add("""title=$it""") }
    }.joinToString(
        prefix = "CreateConversationAndRespondResponseChunk{", separator = ", ", postfix = "}"
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CreateConversationAndRespondResponseChunk> = object :
            ProtoAdapter<CreateConversationAndRespondResponseChunk>(
                FieldEncoding.LENGTH_DELIMITED,
                CreateConversationAndRespondResponseChunk::class, 
                "type.googleapis.com/pellevo.CreateConversationAndRespondResponseChunk",
                Syntax.PROTO_3,
                null,
                "chat.proto"
            ) {
            // encodedSizeWithTag adds nothing for a null value, so only the set payload and the
            // unknown bytes count.
            override fun encodedSize(value: CreateConversationAndRespondResponseChunk): Int {
                var size = value.unknownFields.size
                size += AddResponseResponse.ADAPTER.encodedSizeWithTag(1, value.response)
                size += Conversation.ADAPTER.encodedSizeWithTag(2, value.conversation)
                size += GenerateTitleResponse.ADAPTER.encodedSizeWithTag(3, value.title)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CreateConversationAndRespondResponseChunk) {
                AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
                Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
                GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 3, value.title)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end backwards, so these steps run in
            // reverse of the forward encode to give the same byte layout.
            override fun encode(writer: ReverseProtoWriter,
                value: CreateConversationAndRespondResponseChunk) {
                writer.writeBytes(value.unknownFields)
                GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 3, value.title)
                Conversation.ADAPTER.encodeWithTag(writer, 2, value.conversation)
                AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
            }

            override fun decode(reader: ProtoReader): CreateConversationAndRespondResponseChunk {
                var response: AddResponseResponse? = null
                var conversation: Conversation? = null
                var title: GenerateTitleResponse? = null
                // forEachTag reads every field and returns the bytes readUnknownField kept for
                // tags other than 1 to 3; a repeated tag replaces the earlier value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> response = AddResponseResponse.ADAPTER.decode(reader)
                        2 -> conversation = Conversation.ADAPTER.decode(reader)
                        3 -> title = GenerateTitleResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Input holding more than one of tags 1 to 3 leaves several locals set, and the
                // constructor's check then rejects the decoded chunk.
                return CreateConversationAndRespondResponseChunk(
                    response = response,
                    conversation = conversation,
                    title = title,
                    unknownFields = unknownFields
                )
            }

            // Each set payload is redacted by its own adapter, and the unknown bytes are dropped.
            override fun redact(value: CreateConversationAndRespondResponseChunk):
                    CreateConversationAndRespondResponseChunk = value.copy(
                response = value.response?.let(AddResponseResponse.ADAPTER::redact), 
                conversation = value.conversation?.let(Conversation.ADAPTER::redact), 
                title = value.title?.let(GenerateTitleResponse.ADAPTER::redact), 
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
