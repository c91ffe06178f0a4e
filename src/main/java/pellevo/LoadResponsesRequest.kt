/*
 * Holds a request made of one conversation id and a list of response ids, and turns it into
 * protobuf bytes and back. The companion ADAPTER is handed to the Message superclass, so size,
 * encoding, decoding and redaction all run through it. encodedSize must match both encode
 * overloads byte for byte. newBuilder always throws, so copy is the way to get a changed instance.
 * On decode, bytes under unrecognised tags are kept in unknownFields, and encode writes them back
 * out.
 */
package pellevo

import annotations.BuilderDeprecated
import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize

/**
 * A conversation_id of "" is the proto3 default and is never written, so an empty id and a missing
 * id decode the same way.
 */
class LoadResponsesRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "conversationId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val conversation_id: String = "",
    response_ids: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LoadResponsesRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "responseIds",
        label = WireField.Label.REPEATED,
        schemaIndex = 1,
    )
    /**
     * The public list is whatever immutableCopyOf returns for the constructor parameter of the
     * same name; the string argument is the field name given to that call.
     */
    val response_ids: List<String> = immutableCopyOf("response_ids", response_ids)

    @BuilderDeprecated()
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        conversation_id: String = this.conversation_id,
        response_ids: List<String> = this.response_ids,
        unknownFields: ByteString = this.unknownFields,
    ): LoadResponsesRequest = LoadResponsesRequest(conversation_id, response_ids, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LoadResponsesRequest) return false
        // Unknown bytes count toward equality, so two requests with equal fields but different
        // unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (response_ids != other.response_ids) return false
        return true
    }

    override fun hashCode(): Int {
        // The cache is the superclass hashCode field, where 0 means not yet computed, so a real
        // hash of 0 is recomputed on every call. Example: an unknown-bytes hash of 1 and an id
        // hash of 2 give 1*37+2 = 39; that is then multiplied by 37 and the list hash is added.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + response_ids.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """conversation_id=${sanitize(conversation_id)}"""
        // The id is always printed, even when empty, but the list is printed only when it has
        // elements.
        if (response_ids.isNotEmpty()) result += """response_ids=${sanitize(response_ids)}"""
        return result.joinToString(prefix = "LoadResponsesRequest{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LoadResponsesRequest> = object : ProtoAdapter<LoadResponsesRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            LoadResponsesRequest::class, 
            "type.googleapis.com/pellevo.LoadResponsesRequest", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: LoadResponsesRequest): Int {
                var size = value.unknownFields.size
                // The skip on "" here must match the one in both encode methods, or the
                // precomputed size would disagree with the bytes written.
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.response_ids)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LoadResponsesRequest) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.response_ids)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so fields are written in
            // descending tag order. This leaves tag 1 first and the unknown bytes last, the same
            // layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LoadResponsesRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.response_ids)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): LoadResponsesRequest {
                var conversation_id: String = ""
                val response_ids: MutableList<String> = mutableListOf()
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField kept. A repeated tag 1 overwrites the id, so the last one wins,
                // while each tag 2 appends one id in wire order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> response_ids.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LoadResponsesRequest(
                    conversation_id = conversation_id,
                    response_ids = response_ids,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the id and the list are kept unchanged.
            override fun redact(value: LoadResponsesRequest): LoadResponsesRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
