/*
 * Pairs a conversation id with a text summary and converts the pair to and from protobuf bytes,
 * using tags 1 and 2. Both fields are proto3 strings whose empty value is never written, so "" and
 * an absent field cannot be told apart after decoding. The companion ADAPTER handles size, both
 * encode orders, decode and redaction, and the Message superclass uses it. unknownFields carries
 * unrecognised tags through the round trip, and because newBuilder always throws, copy is how to
 * derive a changed reference.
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
import com.squareup.wire.`internal`.sanitize

/**
 * Both fields default to "", so MemoryReference() encodes to zero bytes and decodes back to an
 * equal object.
 */
class MemoryReference(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "conversationId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val conversation_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val summary: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemoryReference, Nothing>(ADAPTER, unknownFields) {
    @BuilderDeprecated()
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
        conversation_id: String = this.conversation_id,
        summary: String = this.summary,
        unknownFields: ByteString = this.unknownFields,
    ): MemoryReference = MemoryReference(conversation_id, summary, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemoryReference) return false
        // Unknown bytes are compared before either field, so a difference in unrecognised tags
        // alone makes two references unequal.
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (summary != other.summary) return false
        return true
    }

    override fun hashCode(): Int {
        // Example: with an unknown-bytes hash of 0, an id hash of 1 and a summary hash of 2, the
        // result is (0*37+1)*37+2 = 39; a result of 0 is not cached and is recomputed each time.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + summary.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both fields are always printed, even when empty, each passed through sanitize first.
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """summary=${sanitize(summary)}"""
        return result.joinToString(prefix = "MemoryReference{", separator = ", ", postfix = "}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<MemoryReference> = object : ProtoAdapter<MemoryReference>(
            FieldEncoding.LENGTH_DELIMITED, 
            MemoryReference::class, 
            "type.googleapis.com/pellevo.MemoryReference", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Each non-empty string adds its tag, length prefix and bytes, and the same "" checks
            // appear in both encode methods so the sizes agree.
            override fun encodedSize(value: MemoryReference): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                if (value.summary != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.summary)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MemoryReference) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.summary)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written here in reverse, unknown bytes first and tag 1 last, because this
            // writer prepends, so the finished bytes match the forward layout.
            override fun encode(writer: ReverseProtoWriter, value: MemoryReference) {
                writer.writeBytes(value.unknownFields)
                if (value.summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.summary)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            override fun decode(reader: ProtoReader): MemoryReference {
                var conversation_id: String = ""
                var summary: String = ""
                // If a tag appears more than once, the last value read wins. Unmatched tags are
                // kept through readUnknownField and come back from forEachTag as the unknown
                // bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> summary = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MemoryReference(
                    conversation_id = conversation_id,
                    summary = summary,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; conversation_id and summary are kept as they
            // are.
            override fun redact(value: MemoryReference): MemoryReference = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
