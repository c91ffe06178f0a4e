/*
 * Models a proto3 message of five text fields and an optional timestamp, and converts it to and
 * from protobuf bytes through the Wire library. The companion ADAPTER sizes, writes, reads and
 * redacts instances, while copy derives changed ones because the builder path always throws. Empty
 * strings and a null create_time are left off the wire, and decoding leaves missing fields at
 * those same defaults. Tags the type doesn't recognise are kept in unknownFields; they take part
 * in equals and hashCode, are re-emitted by both encoders, and are removed by redact.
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
import com.squareup.wire.internal.sanitize

import java.time.Instant

/**
 * The string fields use OMIT_IDENTITY, so an empty string is never written and cannot be told
 * apart from an absent field after decoding. jsonName gives each field's camelCase JSON key.
 * create_time is nullable instead: null means absent, and any non-null Instant, the epoch
 * included, is written.
 */
class ImageGeneration(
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
        jsonName = "imageUrl",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val image_url: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "imageQuery",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val image_query: String = "",
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "assistantMessage",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val assistant_message: String = "",
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        jsonName = "createTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "responseId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val response_id: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ImageGeneration, Nothing>(ADAPTER, unknownFields) {
    // Always throws an AssertionError, so changed instances have to come from copy instead.
    @BuilderDeprecated
    override fun newBuilder(): Nothing = throw AssertionError(
        "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin"
    )

    fun copy(
        conversation_id: String = this.conversation_id,
        image_url: String = this.image_url,
        image_query: String = this.image_query,
        assistant_message: String = this.assistant_message,
        create_time: Instant? = this.create_time,
        response_id: String = this.response_id,
        unknownFields: ByteString = this.unknownFields,
    ): ImageGeneration = ImageGeneration(conversation_id, image_url, image_query, assistant_message,
        create_time, response_id, unknownFields)

    // Compares unknownFields first and then each field in tag order. create_time uses Instant
    // equality, and two nulls count as equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ImageGeneration) return false
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (image_url != other.image_url) return false
        if (image_query != other.image_query) return false
        if (assistant_message != other.assistant_message) return false
        if (create_time != other.create_time) return false
        if (response_id != other.response_id) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = hashCode
        // A null create_time adds 0 at its step. A result of exactly 0 is not cached and gets
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + image_url.hashCode()
            result = result * 37 + image_query.hashCode()
            result = result * 37 + assistant_message.hashCode()
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + response_id.hashCode()
            hashCode = result
        }
        return result
    }

    // Each string passes through sanitize before joining. create_time is printed via
    // Instant.toString only when it is non-null, and unknownFields never appears.
    override fun toString(): String = buildList {
        add("conversation_id=${sanitize(conversation_id)}")
        add("image_url=${sanitize(image_url)}")
        add("image_query=${sanitize(image_query)}")
        add("assistant_message=${sanitize(assistant_message)}")
        create_time?.let { add("create_time=$it") }
        add("response_id=${sanitize(response_id)}")
    }.joinToString(prefix = "ImageGeneration{", separator = ", ", postfix = "}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageGeneration> = object : ProtoAdapter<ImageGeneration>(
            FieldEncoding.LENGTH_DELIMITED, 
            ImageGeneration::class, 
            "type.googleapis.com/pellevo.ImageGeneration",
            Syntax.PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // These checks must match encode field by field, or the reported size won't equal the
            // bytes written. Example: image_url "abc" alone costs one key byte, one length byte
            // and three UTF-8 bytes, 5 in total. A null create_time adds nothing.
            override fun encodedSize(`value`: ImageGeneration): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.conversation_id)
                if (value.image_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.image_url)
                if (value.image_query != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                    value.image_query)
                if (value.assistant_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                    value.assistant_message)
                // The timestamp is counted whenever it is non-null, even for the epoch instant,
                // unlike the strings, which are skipped when empty.
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(5,
                    value.create_time)
                if (value.response_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                    value.response_id)
                return size
            }

            // Writes the set fields in ascending tag order and appends the retained unknown bytes
            // last.
            override fun encode(writer: ProtoWriter, `value`: ImageGeneration) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.conversation_id)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
                if (value.image_query != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.image_query)
                if (value.assistant_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.assistant_message)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
                    value.create_time)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                    value.response_id)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its output from the end, so this runs the forward encode's
            // steps in reverse order. Both encoders therefore yield the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, `value`: ImageGeneration) {
                writer.writeBytes(value.unknownFields)
                if (value.response_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 6,
                    value.response_id)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5,
                    value.create_time)
                if (value.assistant_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 4,
                    value.assistant_message)
                if (value.image_query != "") ProtoAdapter.STRING.encodeWithTag(writer, 3,
                    value.image_query)
                if (value.image_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.image_url)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
                    value.conversation_id)
            }

            // Each local starts at the value a missing field decodes to, and a tag seen twice
            // keeps its last value. forEachTag gathers the bytes of every tag outside 1 to 6
            // through readUnknownField and returns them.
            override fun decode(reader: ProtoReader): ImageGeneration {
                var conversation_id: String = ""
                var image_url: String = ""
                var image_query: String = ""
                var assistant_message: String = ""
                var create_time: Instant? = null
                var response_id: String = ""
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> image_url = ProtoAdapter.STRING.decode(reader)
                        3 -> image_query = ProtoAdapter.STRING.decode(reader)
                        4 -> assistant_message = ProtoAdapter.STRING.decode(reader)
                        // Any occurrence of tag 5 sets create_time to a non-null Instant, so the
                        // timestamp's presence survives a round trip.
                        5 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        6 -> response_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ImageGeneration(
                    conversation_id = conversation_id,
                    image_url = image_url,
                    image_query = image_query,
                    assistant_message = assistant_message,
                    create_time = create_time,
                    response_id = response_id,
                    unknownFields = unknownFields
                )
            }

            // The text fields are kept as they are. Only create_time goes through INSTANT.redact
            // and the unknown bytes are cleared; a null create_time stays null.
            override fun redact(`value`: ImageGeneration): ImageGeneration = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        // Version identifier for Java serialization of this class.
        private const val serialVersionUID: Long = 0L
    }
}
