/*
 * Carries a list of MigratedResponse messages as repeated field 1 of a proto3 message from
 * chat.proto, with unrecognised field bytes kept for re-encoding. The companion ADAPTER handles
 * every conversion and hands each element to MigratedResponse.ADAPTER. Decode collects the
 * elements and unknown bytes, both encode paths and encodedSize write them back in the same
 * layout, and redact rebuilds the value through copy.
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

class MigrateResponsesRequest(
  responses: List<MigratedResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MigrateResponsesRequest, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "pellevo.MigratedResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * This list and unknownFields are all the state the message has: equality, hashing, printing and
   * every adapter method read only these two.
   */
  val responses: List<MigratedResponse> = immutableCopyOf("responses", responses)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MigrateResponsesRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      // Storing the result in the inherited field lets later calls skip walking the list again,
      // which matters for long response lists.
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    return result.joinToString(prefix = "MigrateResponsesRequest{", separator = ", ", postfix = "}")
  }

  @Deprecated(
    message = "Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin",
    level = DeprecationLevel.ERROR,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every argument defaults to the current value, so copy(responses = list) keeps unknownFields
   * and only swaps the list.
   */
  fun copy(
    responses: List<MigratedResponse> = this.responses,
    unknownFields: ByteString = this.unknownFields,
  ): MigrateResponsesRequest = MigrateResponsesRequest(responses, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<MigrateResponsesRequest> = object : ProtoAdapter<MigrateResponsesRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MigrateResponsesRequest::class, 
      "type.googleapis.com/pellevo.MigrateResponsesRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(`value`: MigrateResponsesRequest): Int {
        var size = value.unknownFields.size
        // This must match the byte count encode produces exactly, because an enclosing message
        // takes this message's length prefix from it; unknown bytes are counted as they are.
        size += MigratedResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: MigrateResponsesRequest) {
        MigratedResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: MigrateResponsesRequest) {
        // Unknown bytes go in first because the reverse writer prepends, so they still end up
        // after the responses.
        writer.writeBytes(value.unknownFields)
        MigratedResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      override fun decode(reader: ProtoReader): MigrateResponsesRequest {
        val responses = mutableListOf<MigratedResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each response is decoded by MigratedResponse.ADAPTER and appended, keeping wire
            // order and any repeats.
            1 -> responses.add(MigratedResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return MigrateResponsesRequest(
          responses = responses,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps the list length, replaces each element with its redacted form and discards
      // unknown bytes.
      override fun redact(`value`: MigrateResponsesRequest): MigrateResponsesRequest = value.copy(
        responses = value.responses.redactElements(MigratedResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
