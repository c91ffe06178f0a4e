/*
 * Wraps a list of MigratedConversation messages as repeated field 1 of a proto3 message declared
 * in chat.proto, keeping any unrecognised field bytes alongside. Encoding, size calculation,
 * decoding and redaction all go through the companion ADAPTER, which hands each element to
 * MigratedConversation.ADAPTER, so the element format is decided entirely there. The constructor
 * and copy are the only ways to get a changed value.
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
import com.squareup.wire.internal.redactElements
import okio.ByteString

class MigrateConversationsRequest(
  conversations: List<MigratedConversation> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MigrateConversationsRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.MigratedConversation#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  val conversations: List<MigratedConversation> = immutableCopyOf("conversations", conversations)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrateConversationsRequest) return false
    // Unknown bytes count toward equality, so two requests with identical conversation lists but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (conversations != other.conversations) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The multiplier 37 mixes the two parts: with unknownFields hashing to h and the list to c,
      // the result is h * 37 + c, wrapping silently on Int overflow.
      result = result * 37 + conversations.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty request prints as MigrateConversationsRequest{}.
    if (conversations.isNotEmpty()) result += """conversations=$conversations"""
    return result.joinToString(prefix = "MigrateConversationsRequest{", separator = ", ", postfix = "}")
  }

  /**
   * The ERROR level makes any Kotlin call to newBuilder fail to compile, so values are changed
   * with copy instead; a call that reaches it anyway throws AssertionError.
   */
  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(
    conversations: List<MigratedConversation> = this.conversations,
    unknownFields: ByteString = this.unknownFields,
  ): MigrateConversationsRequest = MigrateConversationsRequest(conversations, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MigrateConversationsRequest> = object : ProtoAdapter<MigrateConversationsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigrateConversationsRequest::class, 
      "type.googleapis.com/pellevo.MigrateConversationsRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: MigrateConversationsRequest): Int {
        var size = value.unknownFields.size
        size += MigratedConversation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.conversations)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MigrateConversationsRequest) {
        // Conversations are written first, then the raw unknown bytes unchanged, so fields this
        // code doesn't know survive a decode and re-encode.
        MigratedConversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MigrateConversationsRequest) {
        writer.writeBytes(value.unknownFields)
        MigratedConversation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.conversations)
      }

      override fun decode(reader: ProtoReader): MigrateConversationsRequest {
        val conversations = mutableListOf<MigratedConversation>()
        // forEachTag reads the whole message and returns the bytes that readUnknownField gathered
        // for every tag other than 1.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> conversations.add(MigratedConversation.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MigrateConversationsRequest(
          conversations = conversations,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: MigrateConversationsRequest): MigrateConversationsRequest = value.copy(
        conversations = value.conversations.redactElements(MigratedConversation.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
