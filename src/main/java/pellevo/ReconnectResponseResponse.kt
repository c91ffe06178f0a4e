/*
 * Holds a proto3 message whose oneof "opt" carries either an AddResponseResponse or a
 * GenerateTitleResponse, together with any field bytes this class does not recognise. The
 * companion ADAPTER turns instances into bytes and back, writing set members under tags 1 and 2
 * and then the retained unknown bytes. On decode it gathers fields into locals and passes them to
 * the constructor, whose init check enforces the oneof. equals and hashCode take in both members
 * and the unknown bytes, and hashCode stores its result in the inherited hashCode field.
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
import com.squareup.wire.internal.countNonNull

class ReconnectResponseResponse(
    @field:WireField(
        tag = 1,
        adapter = "pellevo.AddResponseResponse#ADAPTER",
        oneofName = "opt",
        schemaIndex = 0
    )
    val response: AddResponseResponse? = null,
    @field:WireField(
        tag = 2,
        adapter = "pellevo.GenerateTitleResponse#ADAPTER",
        oneofName = "opt",
        schemaIndex = 1
    )
    val title: GenerateTitleResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ReconnectResponseResponse, Nothing>(ADAPTER, unknownFields) {
    init {
        // countNonNull counts the non-null arguments, so both members null (empty oneof) or
        // exactly one set is accepted, while both set makes require throw
        // IllegalArgumentException.
        require(countNonNull(response, title) <= 1) {
            "At most one of response, title may be non-null"
        }
    }

    @Deprecated(
        message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
        level = DeprecationLevel.ERROR
    )
    /**
     * Always throws AssertionError, and DeprecationLevel.ERROR stops Kotlin callers from compiling
     * a call to it, so changes go through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each call runs through the constructor, so the oneof check runs again: copy(title = t) on an
     * instance that already holds a response throws, while copy(response = null, title = t)
     * succeeds.
     */
    fun copy(
        response: AddResponseResponse? = this.response,
        title: GenerateTitleResponse? = this.title,
        unknownFields: ByteString = this.unknownFields
    ): ReconnectResponseResponse = ReconnectResponseResponse(response, title, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReconnectResponseResponse) return false
        // Two messages with the same members but different retained unknown bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (response != other.response) return false
        if (title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero means "not yet computed"; a message whose real hash happens to be 0 is recomputed
        // on every call, which still gives the same answer because all inputs are vals.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next member, and a null member adds 0.
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null members and the unknown bytes are left out, so an instance holding only a title
        // prints as ReconnectResponseResponse{title=...}.
        if (response != null) result += """response=$response"""
        if (title != null) result += """title=$title"""
        return result.joinToString(prefix = "ReconnectResponseResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReconnectResponseResponse> = object : ProtoAdapter<ReconnectResponseResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReconnectResponseResponse::class, 
            "type.googleapis.com/pellevo.ReconnectResponseResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must match the byte count the encode methods produce: the unknown bytes plus each
            // member's tagged size.
            override fun encodedSize(value: ReconnectResponseResponse): Int {
                var size = value.unknownFields.size
                size += AddResponseResponse.ADAPTER.encodedSizeWithTag(1, value.response)
                size += GenerateTitleResponse.ADAPTER.encodedSizeWithTag(2, value.title)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReconnectResponseResponse) {
                AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
                GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 2, value.title)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the steps run in the
            // opposite order to the forward encode (unknown bytes, tag 2, tag 1), which yields the
            // same byte layout.
            override fun encode(writer: ReverseProtoWriter, value: ReconnectResponseResponse) {
                writer.writeBytes(value.unknownFields)
                GenerateTitleResponse.ADAPTER.encodeWithTag(writer, 2, value.title)
                AddResponseResponse.ADAPTER.encodeWithTag(writer, 1, value.response)
            }

            override fun decode(reader: ProtoReader): ReconnectResponseResponse {
                var response: AddResponseResponse? = null
                var title: GenerateTitleResponse? = null
                // forEachTag loops over every field until the message ends and returns the bytes
                // kept by readUnknownField; a repeated tag 1 replaces the earlier value because
                // each read simply reassigns the local.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> response = AddResponseResponse.ADAPTER.decode(reader)
                        2 -> title = GenerateTitleResponse.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReconnectResponseResponse(
                    response = response,
                    title = title,
                    unknownFields = unknownFields
                )
            }

            // Redacts whichever member is set with that member's own adapter and drops the unknown
            // bytes.
            override fun redact(value: ReconnectResponseResponse): ReconnectResponseResponse = value.copy(
                response = value.response?.let(AddResponseResponse.ADAPTER::redact),
                title = value.title?.let(GenerateTitleResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
