/*
 * Holds a proto3 message of three strings: response_id, sender and parent_response_id. The first
 * two use implicit presence, so "" is their unset value and is never written. parent_response_id
 * is nullable, so null means absent and an empty string is still written and read back. The
 * companion ADAPTER sizes, encodes and decodes these fields by tags 1, 3 and 5 and keeps any other
 * fields as unknown bytes. equals, hashCode and toString all cover the three fields.
 */
package pellevo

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
 * Tags 1, 3 and 5 are the wire numbers, while schemaIndex 0–2 gives declaration order.
 * OMIT_IDENTITY on the first two fields lets the adapter skip "", and a decode that finds no such
 * field leaves them "".
 */
class ResponseNode(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseId",
        schemaIndex = 0
    )
    val response_id: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val sender: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "parentResponseId",
        schemaIndex = 2
    )
    val parent_response_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ResponseNode, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Always throws AssertionError, and the ERROR deprecation level rejects Kotlin calls at
     * compile time, so copy is the way to change values.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Runs no validation; any combination of strings, including null for the parent, is accepted.
     */
    fun copy(
        response_id: String = this.response_id,
        sender: String = this.sender,
        parent_response_id: String? = this.parent_response_id,
        unknownFields: ByteString = this.unknownFields
    ): ResponseNode = ResponseNode(response_id, sender, parent_response_id, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ResponseNode) return false
        // Unknown bytes count toward equality, and a null parent differs from an empty-string
        // parent.
        if (unknownFields != other.unknownFields) return false
        if (response_id != other.response_id) return false
        if (sender != other.sender) return false
        if (parent_response_id != other.parent_response_id) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 triggers computation; a message whose true hash is 0 simply
        // recomputes each time with the same result.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + response_id.hashCode()
            result = result * 37 + sender.hashCode()
            // A null parent adds 0, and each field step multiplies by 37 first.
            result = result * 37 + (parent_response_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // response_id and sender are always printed, even when unset, and are passed through
        // sanitize. The parent appears only when non-null, and the unknown bytes never appear.
        result += """response_id=${sanitize(response_id)}"""
        result += """sender=${sanitize(sender)}"""
        parent_response_id?.let { result += """parent_response_id=${sanitize(it)}""" }
        return result.joinToString(prefix = "ResponseNode{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ResponseNode> = object : ProtoAdapter<ResponseNode>(
            FieldEncoding.LENGTH_DELIMITED, 
                ResponseNode::class, 
            "type.googleapis.com/pellevo.ResponseNode", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // The "" guards here must stay in step with both encode methods, or the reported size
            // will not match the bytes written. Tag 5 has no guard because presence is carried by
            // null rather than by "".
            override fun encodedSize(value: ResponseNode): Int {
                var size = value.unknownFields.size
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.response_id)
                if (value.sender != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sender)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.parent_response_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ResponseNode) {
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing fills from the end, so the unknown bytes go first, then tags 5, 3
            // and 1. This mirrors the forward encode so that both produce the same layout.
            override fun encode(writer: ReverseProtoWriter, value: ResponseNode) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.parent_response_id)
                if (value.sender != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sender)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.response_id)
            }

            override fun decode(reader: ProtoReader): ResponseNode {
                // These starting values match the constructor defaults, so a field missing from
                // the input decodes exactly as if it had been left unset.
                var response_id: String = ""
                var parent_response_id: String? = null
                var sender: String = ""
                // Each read reassigns its local, so if a tag repeats, the last occurrence wins.
                // Tags other than 1, 3 and 5 are collected as unknown bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> response_id = ProtoAdapter.STRING.decode(reader)
                        3 -> sender = ProtoAdapter.STRING.decode(reader)
                        5 -> parent_response_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ResponseNode(
                    response_id = response_id,
                    sender = sender,
                    parent_response_id = parent_response_id,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all three string fields are kept as they are.
            override fun redact(value: ResponseNode): ResponseNode = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
