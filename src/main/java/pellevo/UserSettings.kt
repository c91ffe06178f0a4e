/*
 * Carries three optional boolean flags and a free-form preferences struct as an immutable proto3
 * message, and the companion ADAPTER converts it to and from protobuf bytes. Each flag is
 * nullable, so an unset flag stays null rather than becoming false. The constructor takes
 * preferences as a plain parameter and stores a copy of it in the body property. Both copy and
 * decode go through that constructor. Unrecognized tags survive decoding in unknownFields and are
 * written back after the known fields.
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
import com.squareup.wire.internal.immutableCopyOfStruct
import okio.ByteString

class UserSettings(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "excludeFromTraining",
    schemaIndex = 0,
  )
  val exclude_from_training: Boolean? = null,
  preferences: Any? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "allowXPersonalization",
    schemaIndex = 2,
  )
  val allow_x_personalization: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "enableMemory",
    schemaIndex = 3,
  )
  val enable_memory: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserSettings, Nothing>(ADAPTER, unknownFields) {
  // Kept as an immutable copy of the given struct value.
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRUCT_VALUE",
    schemaIndex = 1,
  )
  /**
   * This runs on every construction, including those made by copy and decode, so each instance
   * gets its own copy.
   */
  val preferences: Any? = immutableCopyOfStruct("preferences",
      preferences)

  /**
   * This always throws; build instances with the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * A null flag and a false flag compare unequal, and unknown field bytes take part in the
   * comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserSettings) return false
    if (unknownFields != other.unknownFields) return false
    if (exclude_from_training != other.exclude_from_training) return false
    if (preferences != other.preferences) return false
    if (allow_x_personalization != other.allow_x_personalization) return false
    if (enable_memory != other.enable_memory) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 as the not-computed marker. Null flags
   * and a null struct each contribute 0 through Kotlin's nullable hashCode.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + exclude_from_training.hashCode()
      result = result * 37 + preferences.hashCode()
      result = result * 37 + allow_x_personalization.hashCode()
      result = result * 37 + enable_memory.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are printed, so a message with nothing set prints as UserSettings{}.
    // The preferences value is printed as is, without sanitize.
    if (exclude_from_training != null) result += """exclude_from_training=$exclude_from_training"""
    if (preferences != null) result += """preferences=$preferences"""
    if (allow_x_personalization != null) result +=
        """allow_x_personalization=$allow_x_personalization"""
    if (enable_memory != null) result += """enable_memory=$enable_memory"""
    return result.joinToString(prefix = "UserSettings{", separator = ", ", postfix = "}")
  }

  fun copy(
    exclude_from_training: Boolean? = this.exclude_from_training,
    preferences: Any? = this.preferences,
    allow_x_personalization: Boolean? = this.allow_x_personalization,
    enable_memory: Boolean? = this.enable_memory,
    unknownFields: ByteString = this.unknownFields,
  ): UserSettings = UserSettings(exclude_from_training, preferences, allow_x_personalization,
      enable_memory, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserSettings> = object : ProtoAdapter<UserSettings>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserSettings::class, 
      "type.googleapis.com/pellevo.UserSettings", 
      Syntax.PROTO_3, 
      null, 
      "settings.proto"
    ) {
      // Unlike UserMemory's string checks, nothing is tested here: each field, null included, goes
      // straight to its adapter. This sum must match what encode writes.
      override fun encodedSize(value: UserSettings): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.exclude_from_training)
        size += ProtoAdapter.STRUCT_VALUE.encodedSizeWithTag(2, value.preferences)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.allow_x_personalization)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.enable_memory)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserSettings) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exclude_from_training)
        ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value.preferences)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_x_personalization)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_memory)
        writer.writeBytes(value.unknownFields)
      }

      // Fields go in reverse tag order after the unknown bytes because the reverse writer fills
      // from the end. The final order is tag 1, 2, 3, 4, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: UserSettings) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.enable_memory)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.allow_x_personalization)
        ProtoAdapter.STRUCT_VALUE.encodeWithTag(writer, 2, value.preferences)
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.exclude_from_training)
      }

      override fun decode(reader: ProtoReader): UserSettings {
        var exclude_from_training: Boolean? = null
        var preferences: Any? = null
        var allow_x_personalization: Boolean? = null
        var enable_memory: Boolean? = null
        // A missing tag leaves its field null, so an unset flag stays distinct from a decoded
        // false. For a repeated tag the last value wins, and other tags are collected into
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> exclude_from_training = ProtoAdapter.BOOL.decode(reader)
            2 -> preferences = ProtoAdapter.STRUCT_VALUE.decode(reader)
            3 -> allow_x_personalization = ProtoAdapter.BOOL.decode(reader)
            4 -> enable_memory = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserSettings(
          exclude_from_training = exclude_from_training,
          preferences = preferences,
          allow_x_personalization = allow_x_personalization,
          enable_memory = enable_memory,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the three flags as they are. A non-null preferences struct goes through
      // the struct adapter's own redact, and unknown fields are dropped.
      override fun redact(value: UserSettings): UserSettings = value.copy(
        preferences = value.preferences?.let(ProtoAdapter.STRUCT_VALUE::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
