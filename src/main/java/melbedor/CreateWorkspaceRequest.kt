/*
 * Models the protobuf request that carries a workspace name plus an optional icon and custom
 * personality, with a companion ADAPTER that sizes, encodes, decodes and redacts it. name follows
 * proto3 implicit presence: an empty string is never written and reads back as empty. icon and
 * custom_personality are nullable, so an absent value stays distinct from an empty one. Tags the
 * decoder does not know are kept in unknownFields, written back by both encoders, and counted in
 * equals and hashCode.
 */
package melbedor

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

/**
 * CreateWorkspaceRequest creates a new workspace.
 */
@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
class CreateWorkspaceRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY
  )
  val name: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  val icon: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "customPersonality",
    schemaIndex = 2
  )
  val custom_personality: String? = null,
  override val unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateWorkspaceRequest, Nothing>(ADAPTER, unknownFields) {
  @BuilderDeprecated
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateWorkspaceRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (icon != other.icon) return false
    if (custom_personality != other.custom_personality) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base-class field, where zero means not yet computed, so a hash of
    // exactly zero is recomputed on every call. A null icon or personality adds 0, because
    // Kotlin's nullable hashCode returns 0 for null.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      result = result * 37 + icon.hashCode()
      result = result * 37 + custom_personality.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    // name is always shown, even when empty, while the nullable fields appear only when set.
    if (icon != null) result += """icon=${sanitize(icon)}"""
    if (custom_personality != null) result += """custom_personality=${sanitize(custom_personality)}"""
    return result.joinToString(prefix = "CreateWorkspaceRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    name: String = this.name,
    icon: String? = this.icon,
    custom_personality: String? = this.custom_personality,
    unknownFields: ByteString = this.unknownFields
  ): CreateWorkspaceRequest = CreateWorkspaceRequest(name, icon, custom_personality, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateWorkspaceRequest> = object :
        ProtoAdapter<CreateWorkspaceRequest>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateWorkspaceRequest::class,
      "type.googleapis.com/melbedor.CreateWorkspaceRequest",
      Syntax.PROTO_3,
      null,
      "workspace.proto"
    ) {
      override fun encodedSize(value: CreateWorkspaceRequest): Int {
        var size = value.unknownFields.size
        // Skipping the empty name keeps the size in step with encode. For the name "ab" this adds
        // one key byte, one length byte and two data bytes, 4 in all.
        if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        // There is no null check here because the tagged size of a null value is zero, which
        // matches encode writing nothing for null.
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.custom_personality)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateWorkspaceRequest) {
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_personality)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreateWorkspaceRequest) {
        // This writer fills its buffer from the end, so the fields go in reverse tag order with
        // the unknown bytes first, and the result has the same byte layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.custom_personality)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
        if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): CreateWorkspaceRequest {
        // The locals start at the constructor defaults, so a field missing from the input keeps
        // its default. If a tag repeats, the later value overwrites the earlier one.
        var name: String = ""
        var icon: String? = null
        var custom_personality: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> icon = ProtoAdapter.STRING.decode(reader)
            3 -> custom_personality = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CreateWorkspaceRequest(
          name = name,
          icon = icon,
          custom_personality = custom_personality,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; name, icon and personality are kept as they are.
      override fun redact(value: CreateWorkspaceRequest): CreateWorkspaceRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
