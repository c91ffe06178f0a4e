/*
 * Workspace is an immutable proto3 message with six fields plus the raw bytes of any fields it
 * does not know, and its companion ADAPTER turns it into protobuf bytes and back. Decoding gathers
 * each tag into a local variable and builds one instance at the end. Both encoders skip tags 1–4
 * when they hold their default (empty string or null) and write the bytes of unknown fields after
 * the known ones. Equality, hashing and toString cover every field together with unknownFields.
 */
package melbedor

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
import okio.ByteString

class Workspace(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "workspaceId",
    schemaIndex = 0,
  )
  val workspace_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val name: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
    schemaIndex = 2,
  )
  val create_time: Instant? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "lastUseTime",
    schemaIndex = 3,
  )
  val last_use_time: Instant? = null,
  icon: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "customPersonality",
    schemaIndex = 5,
  )
  val custom_personality: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Workspace, Nothing>(ADAPTER, unknownFields) {
  /**
   * icon is taken as a plain constructor parameter and stored here. Unlike tags 1–4, neither it
   * nor custom_personality has the OMIT_IDENTITY label, so the adapter receives them on every
   * encode, even when they are null.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4,
  )
  val icon: String? = icon

  /**
   * Instances cannot be changed through a builder; this always throws, so use copy to derive a
   * changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * unknownFields take part in equality, so two messages with the same six fields but different
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Workspace) return false
    if (unknownFields != other.unknownFields) return false
    if (workspace_id != other.workspace_id) return false
    if (name != other.name) return false
    if (create_time != other.create_time) return false
    if (last_use_time != other.last_use_time) return false
    if (icon != other.icon) return false
    if (custom_personality != other.custom_personality) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Each field is folded in as result
   * * 37 + fieldHash, with null fields adding 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result != 0) return result
    result = unknownFields.hashCode()
    result = result * 37 + workspace_id.hashCode()
    result = result * 37 + name.hashCode()
    result = result * 37 + (create_time?.hashCode() ?: 0)
    result = result * 37 + (last_use_time?.hashCode() ?: 0)
    result = result * 37 + (icon?.hashCode() ?: 0)
    result = result * 37 + (custom_personality?.hashCode() ?: 0)
    hashCode = result
    return result
  }

  /**
   * workspace_id and name always appear, even when empty, while the four nullable fields appear
   * only when set; string values go through sanitize before they are joined into "Workspace{...}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """workspace_id=${sanitize(workspace_id)}"""
    result += """name=${sanitize(name)}"""
    if (create_time != null) result += """create_time=$create_time"""
    if (last_use_time != null) result += """last_use_time=$last_use_time"""
    if (icon != null) result += """icon=${sanitize(icon)}"""
    if (custom_personality != null) result += """custom_personality=${sanitize(custom_personality)}"""
    return result.joinToString(prefix = "Workspace{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(name = "x") changes only name and keeps
   * the unknown fields; passing null clears a nullable field.
   */
  fun copy(
    workspace_id: String = this.workspace_id,
    name: String = this.name,
    create_time: Instant? = this.create_time,
    last_use_time: Instant? = this.last_use_time,
    icon: String? = this.icon,
    custom_personality: String? = this.custom_personality,
    unknownFields: ByteString = this.unknownFields,
  ): Workspace = Workspace(workspace_id, name, create_time, last_use_time, icon, custom_personality, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Workspace> = object : ProtoAdapter<Workspace>(
      FieldEncoding.LENGTH_DELIMITED, 
      Workspace::class, 
      "type.googleapis.com/melbedor.Workspace", 
      Syntax.PROTO_3, 
      null, 
      "workspace.proto"
    ) {
      // The conditions here must match those in both encode methods, so that the size computed
      // ahead of time equals the bytes actually written. Unknown fields count as their raw byte
      // length.
      override fun encodedSize(value: Workspace): Int {
        var size = value.unknownFields.size
        if (value.workspace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.workspace_id)
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(3, value.create_time)
        if (value.last_use_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.last_use_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.icon)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.custom_personality)
        return size
      }

      // Fields are written in ascending tag order, and the preserved unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: Workspace) {
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
        if (value.last_use_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.last_use_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.custom_personality)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end toward the start, so the steps run in
      // the opposite order: unknown bytes first, then tag 6 down to tag 1. This yields the same
      // byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Workspace) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.custom_personality)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.icon)
        if (value.last_use_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.last_use_time)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 3, value.create_time)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        if (value.workspace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.workspace_id)
      }

      // The locals start at the proto3 defaults, so a field missing from the input decodes to ""
      // or null. If a tag appears twice, the later value replaces the earlier one.
      override fun decode(reader: ProtoReader): Workspace {
        var workspace_id: String = ""
        var name: String = ""
        var create_time: Instant? = null
        var last_use_time: Instant? = null
        var icon: String? = null
        var custom_personality: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> workspace_id = ProtoAdapter.STRING.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            4 -> last_use_time = ProtoAdapter.INSTANT.decode(reader)
            5 -> icon = ProtoAdapter.STRING.decode(reader)
            6 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Workspace(
          workspace_id = workspace_id,
          name = name,
          create_time = create_time,
          last_use_time = last_use_time,
          icon = icon,
          custom_personality = custom_personality,
          unknownFields = unknownFields
        )
      }

      // Redaction drops all unknown bytes and runs both timestamps through INSTANT.redact. The
      // four string fields are kept unchanged.
      override fun redact(value: Workspace): Workspace = value.copy(
        create_time = value.create_time?.let { ProtoAdapter.INSTANT.redact(it) },
        last_use_time = value.last_use_time?.let { ProtoAdapter.INSTANT.redact(it) },
        unknownFields = ByteString.EMPTY
      )
    }

    // This fixes the serialization version at 0, so Java serialization does not compute its own
    // value from the class shape.
    private const val serialVersionUID: Long = 0L
  }
}
