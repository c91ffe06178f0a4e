/*
 * Defines the proto3 response that carries a list of conversation starter strings under tag 1, and
 * the Wire adapter that encodes and decodes it. decode appends each tag-1 record to a mutable
 * list. The constructor then stores an immutable copy of that list, and encode writes the strings
 * back followed by any unknown bytes kept from the input. Equality and hashing cover the list and
 * unknownFields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class GetConversationStartersResponse(
  starters: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetConversationStartersResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * The argument is copied into an immutable list, so later changes to the list that a caller or
   * decode passed in do not reach this message.
   */
  val starters: List<String> = immutableCopyOf("starters", starters)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(starters: List<String> = this.starters, unknownFields: ByteString = this.unknownFields):
      GetConversationStartersResponse = GetConversationStartersResponse(starters, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetConversationStartersResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality depends on order, so the same starters in a different order make two responses
    // unequal.
    if (starters != other.starters) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The sum is cached in the base-class field, and a result of 0 is recomputed on each call.
      result = result * 37 + starters.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty response prints as GetConversationStartersResponse{}.
    if (starters.isNotEmpty()) result += """starters=${sanitize(starters)}"""
    return result.joinToString(prefix = "GetConversationStartersResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<GetConversationStartersResponse> =
        object : ProtoAdapter<GetConversationStartersResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetConversationStartersResponse::class, 
      "type.googleapis.com/pellevo.GetConversationStartersResponse", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: GetConversationStartersResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sizes each string as its own tagged record, and an empty list adds
        // 0. Example: ["hi", "yo"] costs 4 bytes per entry (key, length, 2 chars), so 8 plus
        // unknownFields.size.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.starters)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetConversationStartersResponse) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.starters)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetConversationStartersResponse) {
        // The steps run in reverse so that the reverse writer's output matches the forward encode,
        // with the starters first and the unknown bytes last.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.starters)
      }

      override fun decode(reader: ProtoReader): GetConversationStartersResponse {
        val starters = mutableListOf<String>()

        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one entry, so the order on the wire becomes the list
            // order, duplicates included.
            1 -> starters.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return GetConversationStartersResponse(
          starters = starters,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unknown bytes are dropped and the starters
      // are kept.
      override fun redact(`value`: GetConversationStartersResponse): GetConversationStartersResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
