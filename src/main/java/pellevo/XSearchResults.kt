/*
 * Wraps a list of XPost messages under repeated tag 1 and serializes it with the companion
 * ADAPTER, which hands each element to XPost.ADAPTER. The list is stored through immutableCopyOf,
 * so the message does not change after it is built. Decoding appends one element for each tag-1
 * record, in order. Unknown tags are kept as raw bytes and written back after the list.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

class XSearchResults(
    results: List<XPost> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<XSearchResults, Nothing>(ADAPTER, unknownFields) {
    /**
     * REPEATED means each element is its own tag-1 record on the wire, so an empty list writes
     * nothing.
     */
    @field:WireField(
        tag = 1,
        adapter = "pellevo.XPost#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val results: List<XPost> = immutableCopyOf("results", results)

    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(results: List<XPost> = this.results, unknownFields: ByteString =
        this.unknownFields): XSearchResults = XSearchResults(results, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is XSearchResults) return false
        if (unknownFields != other.unknownFields) return false
        if (results != other.results) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + results.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is left out, so a message with no results prints as XSearchResults{}.
        if (results.isNotEmpty()) result += """results=$results"""
        return result.joinToString(prefix = "XSearchResults{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<XSearchResults> = object : ProtoAdapter<XSearchResults>(
            FieldEncoding.LENGTH_DELIMITED, 
            XSearchResults::class, 
            "type.googleapis.com/pellevo.XSearchResults", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            override fun encodedSize(value: XSearchResults): Int {
                var size = value.unknownFields.size
                // The repeated adapter adds one tagged size per element. Example: two posts that
                // encode to 10 and 20 bytes give 1+1+10 plus 1+1+20, 34 bytes in all.
                size += XPost.ADAPTER.asRepeated().encodedSizeWithTag(1, value.results)
                return size
            }

            override fun encode(writer: ProtoWriter, value: XSearchResults) {
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: XSearchResults) {
                writer.writeBytes(value.unknownFields)
                // Unknown bytes are written first because the reverse writer builds the output
                // from the back, which leaves them after the list, as in the forward encode.
                XPost.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.results)
            }

            override fun decode(reader: ProtoReader): XSearchResults {
                val results = mutableListOf<XPost>()
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // Each tag-1 record decodes into a new XPost and is appended, so the list
                    // keeps the order of the wire, and repeated records never overwrite each
                    // other.
                    1 -> results.add(XPost.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                } }
                return XSearchResults(
                    results = results,
                    unknownFields = unknownFields
                )
            }

            // Redaction reaches into the list: each XPost is redacted by its own adapter, and the
            // unknown bytes are dropped.
            override fun redact(value: XSearchResults): XSearchResults = value.copy(
                results = value.results.redactElements(XPost.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
