/*
 * Carries three optional booleans and a free-form struct value as an immutable proto3 message, and
 * converts it to and from protobuf bytes through the companion ADAPTER. Every field is nullable,
 * and null means the field is absent. The adapter methods pass each field to encodeWithTag or
 * encodedSizeWithTag without checking it; a null value makes those calls write nothing and count 0
 * bytes. A field set to false therefore still reaches the wire, so after decoding an explicit
 * false stays distinct from an unset field. The decoder starts every field at null.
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
import com.squareup.wire.`internal`.immutableCopyOfStruct
import okio.ByteString

class SetUserSettingsRequest(
  exclude_from_training: Boolean? = null,
  preferences: Any? = null,
  allow_x_personalization: Boolean? = null,
  enable_memory: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetUserSettingsRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no identity label, so presence is tracked: null is omitted, while false and true are
   * both written under tag 1.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "excludeFromTraining",
    schemaIndex = 0,
  )
  @JvmField
  val exclude_from_training: Boolean? = exclude_from_training

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "allowXPersonalization",
    schemaIndex = 2,
  )
  @JvmField
  val allow_x_personalization: Boolean? = allow_x_personalization

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableMemory",
    schemaIndex = 3,
  )
  @JvmField
  val enable_memory: Boolean? = enable_memory

  /**
   * Tag 2 and schemaIndex 1 put preferences second in schema order, which the constructor, copy
   * and encode follow, even though it is declared after the booleans.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_VALUE",
    schemaIndex = 1,
  )
  /**
   * Whatever object the caller passes goes through immutableCopyOfStruct before it is stored.
   */
  @JvmField
  val preferences: Any? = immutableCopyOfStruct("preferences", preferences)

  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep the current values. Passing null for a field clears it, so it is no
   * longer encoded.
   */
  fun copy(
    exclude_from_training: Boolean? = this.exclude_from_training,
    preferences: Any? = this.preferences,
    allow_x_personalization: Boolean? = this.allow_x_personalization,
    enable_memory: Boolean? = this.enable_memory,
    unknownFields: ByteString = this.unknownFields,
  ): SetUserSettingsRequest = SetUserSettingsRequest(exclude_from_training, preferences,
      allow_x_personalization, enable_memory, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetUserSettingsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (exclude_from_training != other.exclude_from_training) return false
    // The struct value is compared with its own equals, so nested maps and lists are compared by
    // content.
    if (preferences != other.preferences) return false
    if (allow_x_personalization != other.allow_x_personalization) return false
    if (enable_memory != other.enable_memory) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in super.hashCode, with 0 meaning not yet computed. Each null field contributes 0
    // after the running value is multiplied by 37.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (exclude_from_training?.hashCode() ?: 0)
      result = result * 37 + (preferences?.hashCode() ?: 0)
      result = result * 37 + (allow_x_personalization?.hashCode() ?: 0)
      result = result * 37 + (enable_memory?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a message with every field null prints as
    // SetUserSettingsRequest{}.
    val result = mutableListOf<String>()
    if (exclude_from_training != null) result += """exclude_from_training=$exclude_from_training"""
    if (preferences != null) result += """preferences=$preferences"""
    if (allow_x_personalization != null) result +=
        """allow_x_personalization=$allow_x_personalization"""
    if (enable_memory != null) result += """enable_memory=$enable_memory"""
    return result.joinToString(prefix = "SetUserSettingsRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SetUserSettingsRequest> = object :
        ProtoAdapter<SetUserSettingsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetUserSettingsRequest::class, 
      "type.googleapis.com/pellevo.SetUserSettingsRequest", 
      PROTO_3, 
      null, 
      "settings.proto"
    ) {
      // No default checks are needed here, because a null field sizes to 0 while false still adds
      // its tag and one byte.
      override fun encodedSize(`value`: SetUserSettingsRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.exclude_from_training)
        size += ProtoAdapter.STRUCT_VALUE.encodedSizeWithTag(2, value.preferences)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allow_x_personalization)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_memory)
        return size
      }

      // Fields go out in tag order 1 to 4, followed by the preserved unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: SetUserSettingsRequest) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exclude_from_training)
        ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value.preferences)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_x_personalization)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_memory)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: the order is mirrored so the finished bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SetUserSettingsRequest) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_memory)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_x_personalization)
        ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value.preferences)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exclude_from_training)
      }

      // A tag that is present yields a non-null value, false included. A repeated tag keeps its
      // last value, and unknown tags are kept as bytes.
      override fun decode(reader: ProtoReader): SetUserSettingsRequest {
        var exclude_from_training: Boolean? = null
        var preferences: Any? = null
        var allow_x_personalization: Boolean? = null
        var enable_memory: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> exclude_from_training = ProtoAdapter.BOOL.decode(reader)
            2 -> preferences = ProtoAdapter.STRUCT_VALUE.decode(reader)
            3 -> allow_x_personalization = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_memory = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetUserSettingsRequest(
          exclude_from_training = exclude_from_training,
          preferences = preferences,
          allow_x_personalization = allow_x_personalization,
          enable_memory = enable_memory,
          unknownFields = unknownFields
        )
      }

      // Besides dropping unknown bytes, this runs preferences through the struct adapter's redact.
      // A null preferences value stays null, and the booleans are kept as they are.
      override fun redact(`value`: SetUserSettingsRequest): SetUserSettingsRequest =
          value.copy(
        preferences = value.preferences?.let(ProtoAdapter.STRUCT_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
