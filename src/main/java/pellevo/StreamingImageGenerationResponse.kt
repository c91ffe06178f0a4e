/*
 * Holds the image_id and image_url strings plus optional seq, progress and moderated values,
 * converted to and from protobuf by the companion ADAPTER. The two strings follow proto3 rules and
 * are skipped when empty. The three nullable fields are written whenever they are non-null, so a
 * present 0 or false still reaches the wire and null means absent. Encoding emits tags in the
 * order 5, 1, 2, 3, 4 followed by unknownFields; decoding accepts any order and keeps unrecognised
 * tags. equals, hashCode, toString and copy all work over the same six values.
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
 * Streaming image generation response
 */
class StreamingImageGenerationResponse(
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "imageId",
        schemaIndex = 0,
    )
    @JvmField
    val image_id: String = "",
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "imageUrl",
        schemaIndex = 1,
    )
    @JvmField
    val image_url: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 2,
    )
    @JvmField
    val seq: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 3,
    )
    @JvmField
    val progress: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        schemaIndex = 4,
    )
    @JvmField
    val moderated: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<StreamingImageGenerationResponse, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws AssertionError and is hidden from Kotlin; build changed instances with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Omitted arguments keep their current values; passing seq = null explicitly removes seq from
     * later encodings.
     */
    fun copy(
        image_id: String = this.image_id,
        image_url: String = this.image_url,
        seq: Int? = this.seq,
        progress: Int? = this.progress,
        moderated: Boolean? = this.moderated,
        unknownFields: ByteString = this.unknownFields,
    ): StreamingImageGenerationResponse = StreamingImageGenerationResponse(image_id, image_url, seq, progress, moderated, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StreamingImageGenerationResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (image_id != other.image_id) return false
        if (image_url != other.image_url) return false
        // Nullable fields treat null as a value of its own, so seq = null and seq = 0 are not
        // equal.
        if (seq != other.seq) return false
        if (progress != other.progress) return false
        if (moderated != other.moderated) return false
        return true
    }

    /**
     * The hash is cached in the base class field, with 0 meaning not yet computed; each step
     * multiplies by 37 and adds the next field's hash, with null contributing 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + image_id.hashCode()
            result = result * 37 + image_url.hashCode()
            // A null seq and a seq of 0 both add 0 here, so they share a hash while equals still
            // tells them apart.
            result = result * 37 + (seq?.hashCode() ?: 0)
            result = result * 37 + (progress?.hashCode() ?: 0)
            result = result * 37 + (moderated?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings are always listed, even when empty, whereas the nullable fields appear only
        // when set; e.g. with only seq = 2 set, the output names image_id, image_url and seq.
        result += """image_id=${sanitize(image_id)}"""
        result += """image_url=${sanitize(image_url)}"""
        if (seq != null) result += """seq=$seq"""
        if (progress != null) result += """progress=$progress"""
        if (moderated != null) result += """moderated=$moderated"""
        return result.joinToString(prefix = "StreamingImageGenerationResponse{", separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<StreamingImageGenerationResponse> = object : ProtoAdapter<StreamingImageGenerationResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            StreamingImageGenerationResponse::class, 
            "type.googleapis.com/pellevo.StreamingImageGenerationResponse", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Strings count only when non-empty, while each nullable field counts whenever it is
            // non-null; e.g. progress = 0 adds 2 bytes (the tag and one varint byte) and null adds
            // 0.
            override fun encodedSize(value: StreamingImageGenerationResponse): Int {
                var size = value.unknownFields.size
                if (value.image_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.image_id)
                if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.image_url)
                // INT32 encodes negatives as 10-byte varints, so seq = -1 adds 11 bytes with its
                // tag.
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.seq)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.progress)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.moderated)
                return size
            }

            override fun encode(writer: ProtoWriter, value: StreamingImageGenerationResponse) {
                // Fields go out in declaration order, so tag 5 precedes tag 1; readers accept tags
                // in any order.
                if (value.image_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_id)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
                // encodeWithTag writes nothing for null, so these three calls need no explicit
                // check.
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.seq)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: StreamingImageGenerationResponse) {
                // The reverse writer fills from the end, so these calls mirror the forward encode
                // and produce the same byte order.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.moderated)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.progress)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.seq)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.image_url)
                if (value.image_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.image_id)
            }

            override fun decode(reader: ProtoReader): StreamingImageGenerationResponse {
                var image_id: String = ""
                var image_url: String = ""
                var seq: Int? = null
                var progress: Int? = null
                var moderated: Boolean? = null
                // Each tag overwrites its variable, so a repeated tag keeps the last value; fields
                // never seen keep their empty or null defaults, and unknown tags are gathered into
                // the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> image_url = ProtoAdapter.STRING.decode(reader)
                        2 -> seq = ProtoAdapter.INT32.decode(reader)
                        3 -> progress = ProtoAdapter.INT32.decode(reader)
                        4 -> moderated = ProtoAdapter.BOOL.decode(reader)
                        5 -> image_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return StreamingImageGenerationResponse(
                    image_id = image_id,
                    image_url = image_url,
                    seq = seq,
                    progress = progress,
                    moderated = moderated,
                    unknownFields = unknownFields
                )
            }

            // Clears only unknownFields; all five fields, including image_url, are kept.
            override fun redact(value: StreamingImageGenerationResponse): StreamingImageGenerationResponse = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
