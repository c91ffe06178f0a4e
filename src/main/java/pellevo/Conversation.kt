/*
 * Conversation is an immutable proto3 message for one chat conversation. It carries an id, a
 * title, two flags, two timestamps, an optional system prompt name, a list of media type strings,
 * nested Workspace messages, and the bytes of any fields it did not recognise. The companion
 * ADAPTER moves instances to and from the wire. decode gathers fields by tag into locals and then
 * builds an instance. The two encode methods write the same fields in opposite orders, and
 * encodedSize has to predict exactly what encode writes. copy, equals, hashCode, toString and the
 * adapter each list every property, so a new field must be added to all of them.
 */
package pellevo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import melbedor.Workspace
import java.time.Instant
import okio.ByteString

/**
 * Scalars marked OMIT_IDENTITY are left off the wire while they hold their default ("" or false),
 * and the instants are left off while null. So after decoding, an explicit empty title looks the
 * same as a missing one. Tags do not follow declaration order: starred is tag 6 but is declared
 * third.
 */
class Conversation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "conversationId",
        schemaIndex = 0,
    )
    val conversation_id: String = "",
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val title: String = "",
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val starred: Boolean = false,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "createTime",
        schemaIndex = 3,
    )
    val create_time: Instant? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "modifyTime",
        schemaIndex = 4,
    )
    val modify_time: Instant? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "systemPromptName",
        schemaIndex = 5,
    )
    val system_prompt_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val temporary: Boolean = false,
    media_types: List<String> = emptyList(),
    workspaces: List<Workspace> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Conversation, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "mediaTypes",
        schemaIndex = 7,
    )
    // The constructor argument is copied into an immutable list. The mutable list that decode
    // fills, or one a caller keeps, can then change without affecting this message.
    val media_types: List<String> = immutableCopyOf("media_types", media_types)

    @field:WireField(
        tag = 11,
        adapter = "melbedor.Workspace#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 8,
    )
    // Same copying as media_types. Each element is a full Workspace message, encoded and redacted
    // through Workspace.ADAPTER.
    val workspaces: List<Workspace> = immutableCopyOf("workspaces", workspaces)

    // This always throws AssertionError. To get a changed instance, use copy instead.
    @Deprecated(message = "Shouldn't be used in Kotlin")
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Every parameter defaults to the current value, so copy(title = "x") keeps everything else,
    // including unknownFields. The lists go back through the constructor and are copied again.
    public fun copy(
        conversation_id: String = this.conversation_id,
        title: String = this.title,
        starred: Boolean = this.starred,
        create_time: Instant? = this.create_time,
        modify_time: Instant? = this.modify_time,
        system_prompt_name: String? = this.system_prompt_name,
        temporary: Boolean = this.temporary,
        media_types: List<String> = this.media_types,
        workspaces: List<Workspace> = this.workspaces,
        unknownFields: ByteString = this.unknownFields,
    ): Conversation = Conversation(
        conversation_id,
        title,
        starred,
        create_time,
        modify_time,
        system_prompt_name,
        temporary,
        media_types,
        workspaces,
        unknownFields,
    )

    @Suppress("ReplaceNotNullAssertionWithElvisReturn", "DuplicatedCode")
    public override fun equals(other: Any?): Boolean {
        // Identity gives a quick true before any field is compared.
        if (other === this) return true
        if (other !is Conversation) return false
        // Preserved unknown bytes count toward equality. Two messages with the same known fields
        // but different unrecognised data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (conversation_id != other.conversation_id) return false
        if (title != other.title) return false
        if (starred != other.starred) return false
        if (create_time != other.create_time) return false
        if (modify_time != other.modify_time) return false
        if (system_prompt_name != other.system_prompt_name) return false
        if (temporary != other.temporary) return false
        // List comparison is element by element and depends on order.
        if (media_types != other.media_types) return false
        if (workspaces != other.workspaces) return false
        return true
    }

    @Suppress("DuplicatedCode")
    public override fun hashCode(): Int {
        // super.hashCode caches the result, and 0 means it has not been computed yet. Caching
        // holds because every property is a val and the lists are immutable copies. If the
        // computed hash happens to be exactly 0, it is simply recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + conversation_id.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + starred.hashCode()
            // A null timestamp or prompt name adds 0, so that step only multiplies the running
            // result by 37.
            result = result * 37 + (create_time?.hashCode() ?: 0)
            result = result * 37 + (modify_time?.hashCode() ?: 0)
            result = result * 37 + (system_prompt_name?.hashCode() ?: 0)
            result = result * 37 + temporary.hashCode()
            result = result * 37 + media_types.hashCode()
            result = result * 37 + workspaces.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Required scalars always appear. Nullable fields appear only when non-null, and lists only
    // when non-empty, so a default instance prints just the four scalar entries.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Strings go through sanitize before being joined, so their content cannot be mistaken for
        // the ", " separators or the braces.
        result += """conversation_id=${sanitize(conversation_id)}"""
        result += """title=${sanitize(title)}"""
        result += """starred=$starred"""
        if (create_time != null) result += """create_time=$create_time"""
        if (modify_time != null) result += """modify_time=$modify_time"""
        if (system_prompt_name != null) result += """system_prompt_name=${sanitize(system_prompt_name)}"""
        result += """temporary=$temporary"""
        if (media_types.isNotEmpty()) result += """media_types=${sanitize(media_types)}"""
        if (workspaces.isNotEmpty()) result += """workspaces=$workspaces"""
        return result.joinToString(prefix = "Conversation{", separator = ", ", postfix = "}")
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * ADAPTER is passed to the Message constructor and is also what enclosing messages use to
         * write this one as a length-delimited field. It keeps no state between calls.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Conversation> = object : ProtoAdapter<Conversation>(
            FieldEncoding.LENGTH_DELIMITED, 
            Conversation::class, 
            "type.googleapis.com/pellevo.Conversation", 
            PROTO_3, 
            null, 
            "chat.proto"
        ) {
            // The size starts from the raw unknown-field bytes and then follows encode's
            // conditions exactly. Example: title "hi" adds one key byte, one length byte and two
            // data bytes, giving 4.
            override fun encodedSize(`value`: Conversation): Int {
                var size = value.unknownFields.size
                if (value.conversation_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.conversation_id)
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.title)
                if (value.starred != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.starred)
                if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.create_time)
                if (value.modify_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.modify_time)
                // There is no check here because a null prompt name contributes no size. An empty
                // but non-null name is still counted, so its presence survives a round trip.
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.system_prompt_name)
                if (value.temporary != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.temporary)
                // An empty list adds nothing. Each element is sized with its own tag and key.
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.media_types)
                size += Workspace.ADAPTER.asRepeated().encodedSizeWithTag(11, value.workspaces)
                return size
            }

            // Fields are written in tag order 1, 2, 6, 3, 4, 7, 8, 10, 11, followed by the unknown
            // bytes. Any condition added here must also be added to encodedSize, or the declared
            // length will not match the bytes written.
            override fun encode(writer: ProtoWriter, `value`: Conversation) {
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.starred != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.starred)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.modify_time)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.system_prompt_name)
                if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.temporary)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.media_types)
                Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.workspaces)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. The calls therefore run in the
            // exact reverse of the forward encode: unknownFields is written first here and ends up
            // last. Both paths produce the same bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: Conversation) {
                writer.writeBytes(value.unknownFields)
                Workspace.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.workspaces)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.media_types)
                if (value.temporary != false) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.temporary)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.system_prompt_name)
                if (value.modify_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.modify_time)
                if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
                if (value.starred != false) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.starred)
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.title)
                if (value.conversation_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.conversation_id)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): Conversation {
                // Each local starts at the constructor default, so a tag absent from the input
                // gives the same value as a freshly built instance.
                var conversation_id = ""
                var title = ""
                var starred = false
                var create_time: Instant? = null
                var modify_time: Instant? = null
                var system_prompt_name: String? = null
                var temporary = false
                val media_types = mutableListOf<String>()
                val workspaces = mutableListOf<Workspace>()
                // forEachTag reads every field in the message. It returns the bytes that
                // readUnknownField collected for unrecognised tags, and those bytes are written
                // back out on the next encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a singular tag appears more than once, the last occurrence wins. For
                        // example, tag 2 with "a" and then "b" gives the title "b".
                        1 -> conversation_id = ProtoAdapter.STRING.decode(reader)
                        2 -> title = ProtoAdapter.STRING.decode(reader)
                        6 -> starred = ProtoAdapter.BOOL.decode(reader)
                        3 -> create_time = ProtoAdapter.INSTANT.decode(reader)
                        4 -> modify_time = ProtoAdapter.INSTANT.decode(reader)
                        7 -> system_prompt_name = ProtoAdapter.STRING.decode(reader)
                        8 -> temporary = ProtoAdapter.BOOL.decode(reader)
                        // Each occurrence of a repeated tag appends one element, so wire order is
                        // kept.
                        10 -> media_types.add(ProtoAdapter.STRING.decode(reader))
                        11 -> workspaces.add(Workspace.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists handed over here are copied by the constructor, so the locals
                // can be dropped safely.
                return Conversation(
                    conversation_id = conversation_id,
                    title = title,
                    starred = starred,
                    create_time = create_time,
                    modify_time = modify_time,
                    system_prompt_name = system_prompt_name,
                    temporary = temporary,
                    media_types = media_types,
                    workspaces = workspaces,
                    unknownFields = unknownFields
                )
            }

            // Timestamps pass through the INSTANT adapter's redact, and workspaces are redacted
            // element by element with Workspace.ADAPTER. The unknown bytes are dropped. The id,
            // title, prompt name, media types and booleans are returned unchanged.
            override fun redact(`value`: Conversation): Conversation = value.copy(
                create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
                modify_time = value.modify_time?.let(ProtoAdapter.INSTANT::redact),
                workspaces = value.workspaces.redactElements(Workspace.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
