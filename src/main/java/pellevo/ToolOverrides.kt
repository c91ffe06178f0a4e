/*
 * Holds six optional Boolean flags as an immutable protobuf message and converts it to and from
 * the wire format through the ADAPTER in its companion. Each flag is nullable, so null (not sent)
 * stays distinct from an explicit false, and only non-null flags are written. Decoding fills the
 * flags by tag and keeps any unrecognised tags as raw bytes in unknownFields, which encoding
 * writes back out so they survive a round trip. equals, hashCode, toString and copy all work from
 * the same six flags, and all but toString also use unknownFields.
 */
package pellevo

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tags 1 to 6 follow declaration order, and schemaIndex follows the same order; unknownFields
 * comes last, defaults to empty, and is handed with ADAPTER to Message, which stores it.
 */
class ToolOverrides(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "imageGen",
        schemaIndex = 0
    )
    val image_gen: Boolean? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "webSearch",
        schemaIndex = 1
    )
    val web_search: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "xSearch",
        schemaIndex = 2
    )
    val x_search: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "xMediaSearch",
        schemaIndex = 3
    )
    val x_media_search: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "trendsSearch",
        schemaIndex = 4
    )
    val trends_search: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        jsonName = "xPostAnalyze",
        schemaIndex = 5
    )
    val x_post_analyze: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ToolOverrides, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new values must come from the constructor or copy.
     */
    @BuilderDeprecated
    public override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * unknownFields is compared too, so two messages with the same flags but different preserved
     * unknown bytes are not equal; a null flag also differs from false.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ToolOverrides) return false
        if (unknownFields != other.unknownFields) return false
        if (image_gen != other.image_gen) return false
        if (web_search != other.web_search) return false
        if (x_search != other.x_search) return false
        if (x_media_search != other.x_media_search) return false
        if (trends_search != other.trends_search) return false
        if (x_post_analyze != other.x_post_analyze) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that works out to exactly 0 is recomputed on every call. A null flag adds 0, since
     * Kotlin's hashCode of null is 0, so with every flag null the result is just the unknownFields
     * hash multiplied by 37 six times, wrapping on overflow.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + image_gen.hashCode()
            result = result * 37 + web_search.hashCode()
            result = result * 37 + x_search.hashCode()
            result = result * 37 + x_media_search.hashCode()
            result = result * 37 + trends_search.hashCode()
            result = result * 37 + x_post_analyze.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Null flags are left out, so a message with no flags set prints as ToolOverrides{};
     * unknownFields is never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (image_gen != null) result += """image_gen=$image_gen"""
        if (web_search != null) result += """web_search=$web_search"""
        if (x_search != null) result += """x_search=$x_search"""
        if (x_media_search != null) result += """x_media_search=$x_media_search"""
        if (trends_search != null) result += """trends_search=$trends_search"""
        if (x_post_analyze != null) result += """x_post_analyze=$x_post_analyze"""
        return result.joinToString(prefix = "ToolOverrides{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(web_search = false) changes one flag
     * and keeps the rest, including unknownFields.
     */
    public fun copy(
        image_gen: Boolean? = this.image_gen,
        web_search: Boolean? = this.web_search,
        x_search: Boolean? = this.x_search,
        x_media_search: Boolean? = this.x_media_search,
        trends_search: Boolean? = this.trends_search,
        x_post_analyze: Boolean? = this.x_post_analyze,
        unknownFields: ByteString = this.unknownFields
    ): ToolOverrides = ToolOverrides(image_gen, web_search, x_search, x_media_search, trends_search, x_post_analyze, unknownFields)

    public companion object {
        // Built with length-delimited encoding for when this message is nested, the type URL used
        // when it is packed into an Any, proto3 syntax and the source file name.
        @JvmField
        public val ADAPTER: ProtoAdapter<ToolOverrides> = object : ProtoAdapter<ToolOverrides>(
            FieldEncoding.LENGTH_DELIMITED, 
            ToolOverrides::class, 
            "type.googleapis.com/pellevo.ToolOverrides", 
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // Must agree byte for byte with both encode methods. A null flag adds 0; a set flag
            // adds a one-byte key and a one-byte value, so image_gen = true alone gives 2, and all
            // six set gives 12, plus the length of unknownFields.
            public override fun encodedSize(value: ToolOverrides): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.image_gen)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.web_search)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.x_search)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.x_media_search)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.trends_search)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.x_post_analyze)
                return size
            }

            // Writes flags in ascending tag order and unknown bytes last, and skips any flag that
            // is null.
            public override fun encode(writer: ProtoWriter, value: ToolOverrides) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.image_gen)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.web_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.x_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.x_media_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.trends_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.x_post_analyze)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so calling in the opposite order
            // yields the same byte layout as the forward encode: tags 1 to 6, then unknownFields.
            public override fun encode(writer: ReverseProtoWriter, value: ToolOverrides) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.x_post_analyze)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.trends_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.x_media_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.x_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.web_search)
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.image_gen)
            }

            // Every flag starts as null, so a flag absent from the input stays null rather than
            // becoming false.
            public override fun decode(reader: ProtoReader): ToolOverrides {
                var image_gen: Boolean? = null
                var web_search: Boolean? = null
                var x_search: Boolean? = null
                var x_media_search: Boolean? = null
                var trends_search: Boolean? = null
                var x_post_analyze: Boolean? = null
                // forEachTag runs the block once per field read and returns the bytes gathered by
                // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->when (tag) {
                  1 -> image_gen = ProtoAdapter.BOOL.decode(reader)
                  2 -> web_search = ProtoAdapter.BOOL.decode(reader)
                  3 -> x_search = ProtoAdapter.BOOL.decode(reader)
                  4 -> x_media_search = ProtoAdapter.BOOL.decode(reader)
                  5 -> trends_search = ProtoAdapter.BOOL.decode(reader)
                  6 -> x_post_analyze = ProtoAdapter.BOOL.decode(reader)
                  else -> reader.readUnknownField(tag)
                } }
                return ToolOverrides(
                  image_gen = image_gen,
                  web_search = web_search,
                  x_search = x_search,
                  x_media_search = x_media_search,
                  trends_search = trends_search,
                  x_post_analyze = x_post_analyze,
                  unknownFields = unknownFields
                )
            }

            // No flag is marked for redaction, so only the preserved unknown bytes are dropped.
            public override fun redact(value: ToolOverrides): ToolOverrides = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version so serialized forms stay readable across builds.
        private const val serialVersionUID: Long = 0L
    }
}
