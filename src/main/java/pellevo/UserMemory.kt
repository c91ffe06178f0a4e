/*
 * Holds a conversation id and summary as an immutable proto3 message, and its companion ADAPTER
 * converts it to and from protobuf bytes. Decoding builds a new instance from tag-numbered fields
 * and keeps unrecognized tags as raw bytes in unknownFields. Encoding writes those bytes back
 * after the known fields. Values change only through copy, which returns a new message.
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

class UserMemory(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "convoId",
    schemaIndex = 0,
  )
  val convo_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "convoSummary",
    schemaIndex = 1,
  )
  val convo_summary: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserMemory, Nothing>(ADAPTER, unknownFields) {
  /**
   * There is no builder: any call throws, so new values must come from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Unknown field bytes take part in equality, so a message decoded with extra tags differs from
   * one built with the same strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserMemory) return false
    if (unknownFields != other.unknownFields) return false
    if (convo_id != other.convo_id) return false
    if (convo_summary != other.convo_summary) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a message
   * whose real hash is 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + convo_id.hashCode()
      result = result * 37 + convo_summary.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize, and unknown fields are not printed.
    result += """convo_id=${sanitize(convo_id)}"""
    result += """convo_summary=${sanitize(convo_summary)}"""
    return result.joinToString(prefix = "UserMemory{", separator = ", ", postfix = "}")
  }

  fun copy(
    convo_id: String = this.convo_id,
    convo_summary: String = this.convo_summary,
    unknownFields: ByteString = this.unknownFields,
  ): UserMemory = UserMemory(convo_id, convo_summary, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UserMemory> = object : ProtoAdapter<UserMemory>(
      FieldEncoding.LENGTH_DELIMITED, 
      UserMemory::class, 
      "type.googleapis.com/pellevo.UserMemory", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must agree with encode. An empty string adds nothing because proto3 omits default
      // values, so a message with both fields empty costs only its unknown field bytes.
      override fun encodedSize(value: UserMemory): Int {
        var size = value.unknownFields.size
        if (value.convo_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.convo_id)
        if (value.convo_summary != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.convo_summary)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UserMemory) {
        if (value.convo_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.convo_id)
        if (value.convo_summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.convo_summary)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so fields go last-to-first here. The resulting byte
      // order is the same as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: UserMemory) {
        writer.writeBytes(value.unknownFields)
        if (value.convo_summary != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
            value.convo_summary)
        if (value.convo_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.convo_id)
      }

      override fun decode(reader: ProtoReader): UserMemory {
        var convo_id: String = ""
        var convo_summary: String = ""
        // Absent fields keep their empty defaults, and a repeated tag overwrites the earlier
        // value. Any other tag is read as raw bytes into the returned unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> convo_id = ProtoAdapter.STRING.decode(reader)
            2 -> convo_summary = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserMemory(
          convo_id = convo_id,
          convo_summary = convo_summary,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; both strings are kept as they are.
      override fun redact(value: UserMemory): UserMemory = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
