/*
 * Models a proto3 message that holds two unsigned 32-bit dimensions, and converts it to and from
 * protobuf bytes through the Wire library. Instances are immutable: copy makes changed versions,
 * and the companion ADAPTER does all sizing, writing, reading and redaction. A field equal to zero
 * is left off the wire. Any tag this type does not know is kept as raw bytes in unknownFields, so
 * a decode followed by an encode writes it back.
 */
package pellevo

import okio.ByteString

import annotations.BuilderDeprecated

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

/**
 * Both fields carry OMIT_IDENTITY, so 0 is never encoded and a missing field decodes to 0. After
 * decoding, an explicitly sent 0 and an absent field look the same.
 */
class ImageDimensions(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val width: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val height: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageDimensions, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so changed instances have to come from copy instead.
     */
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    fun copy(
        width: Int = this.width,
        height: Int = this.height,
        unknownFields: ByteString = this.unknownFields,
    ): ImageDimensions = ImageDimensions(width, height, unknownFields)

    /**
     * unknownFields takes part in equality. Two messages with the same width and height but
     * different retained unknown bytes are therefore not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageDimensions) return false
        if (unknownFields != other.unknownFields) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = hashCode
        // A hash that works out to exactly 0 is never cached and is recomputed on each call.
        // Example: with h as the unknownFields hash, width 3 and height 4 give (h*37+3)*37+4 =
        // h*1369+115.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + width
            result = result * 37 + height
            hashCode = result
        }
        return result
    }

    /**
     * Width 3 and height 4 print as ImageDimensions{width=3, height=4}, and unknownFields is not
     * shown.
     */
    override fun toString(): String = buildList {
        add("width=$width")
        add("height=$height")
    }.joinToString(prefix = "ImageDimensions{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageDimensions> = object : ProtoAdapter<ImageDimensions>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageDimensions::class, 
            "type.googleapis.com/pellevo.ImageDimensions",
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // This must apply the same zero checks as encode, or the computed length disagrees
            // with the bytes actually written. Example: width 0 and height 5 give one key byte
            // 0x10 plus one varint byte, 2 bytes in total.
            override fun encodedSize(`value`: ImageDimensions): Int {
                var size = value.unknownFields.size
                if (value.width != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.width)
                if (value.height != 0) size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.height)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: ImageDimensions) {
                if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width)
                if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards, so these calls run in
            // the opposite order to the forward encode. The resulting bytes are the same: tag 1,
            // then tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageDimensions) {
                writer.writeBytes(value.unknownFields)
                if (value.height != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.height)
                if (value.width != 0) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.width)
            }

            // The locals start at 0, so an absent tag keeps the default, and if a tag repeats, the
            // last value read wins. forEachTag returns the bytes that readUnknownField collected
            // for any other tag.
            override fun decode(reader: ProtoReader): ImageDimensions {
                var width: Int = 0
                var height: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> width = ProtoAdapter.UINT32.decode(reader)
                        2 -> height = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageDimensions(
                    width = width,
                    height = height,
                    unknownFields = unknownFields
                )
            }

            // Neither dimension is treated as sensitive, so only the retained unknown bytes are
            // dropped.
            override fun redact(`value`: ImageDimensions): ImageDimensions = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Version identifier for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
