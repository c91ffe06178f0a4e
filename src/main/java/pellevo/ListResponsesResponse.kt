/*
 * Holds the reply to a request for a conversation's responses: Response entries under tag 1 and
 * InflightResponse entries under tag 2. Both are repeated messages kept as read-only lists. The
 * companion ADAPTER turns the message to and from protobuf bytes and hands each element to that
 * element type's adapter. It keeps unrecognized tags in unknownFields so they are written back
 * unchanged. Redaction runs element by element and drops the unknown bytes.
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
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Response message for listing responses
 */
public class ListResponsesResponse(
  responses: List<Response> = emptyList(),
  inflight_responses: List<InflightResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListResponsesResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "pellevo.Response#ADAPTER",
    label = REPEATED,
    schemaIndex = 0,
  )
  /**
   * immutableCopyOf copies the list into read-only form, so later changes to the caller's list do
   * not reach the message.
   */
  public val responses: List<Response> = immutableCopyOf("responses", responses)

  @WireField(
    tag = 2,
    adapter = "pellevo.InflightResponse#ADAPTER",
    jsonName = "inflightResponses",
    label = REPEATED,
    schemaIndex = 1,
  )
  public val inflight_responses: List<InflightResponse> =
      immutableCopyOf("inflight_responses", inflight_responses)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError; Kotlin callers cannot see it and use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Each argument defaults to its current value; the new instance runs its lists through
   * immutableCopyOf again.
   */
  public fun copy(
    responses: List<Response> = this.responses,
    inflight_responses: List<InflightResponse> = this.inflight_responses,
    unknownFields: ByteString = this.unknownFields,
  ): ListResponsesResponse = ListResponsesResponse(responses, inflight_responses, unknownFields)

  /**
   * Compares unknownFields first, then each list with List.equals, so the same elements in a
   * different order make the messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResponsesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (responses != other.responses) return false
    if (inflight_responses != other.inflight_responses) return false
    return true
  }

  /**
   * Computed once and cached while nonzero. The hash is (u*37 + r)*37 + i for the unknown-bytes,
   * responses and inflight hashes; for example, 1, 0 and 0 give 1369.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + responses.hashCode()
      result = result * 37 + inflight_responses.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * A list is printed only when it is non-empty, using the elements' own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (responses.isNotEmpty()) result += """responses=$responses"""
    if (inflight_responses.isNotEmpty()) result += """inflight_responses=$inflight_responses"""
    return result.joinToString(prefix = "ListResponsesResponse{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListResponsesResponse> = object :
        ProtoAdapter<ListResponsesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListResponsesResponse::class, 
      "type.googleapis.com/pellevo.ListResponsesResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Each element costs its tag, its length prefix and its own encoded size, and empty lists
      // add 0.
      public override fun encodedSize(`value`: ListResponsesResponse): Int {
        var size = value.unknownFields.size
        size += Response.ADAPTER.asRepeated().encodedSizeWithTag(1, value.responses)
        size +=
            InflightResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inflight_responses)
        return size
      }

      // Field order is tag 1, then tag 2, then the unknown bytes; elements go out in list order.
      public override fun encode(writer: ProtoWriter, `value`: ListResponsesResponse): Unit {
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
        InflightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inflight_responses)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: ListResponsesResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        InflightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inflight_responses)
        Response.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
      }

      // Tag 1 and tag 2 entries may arrive interleaved; each is appended to its own list as it is
      // read, and any other tag is stored as unknown bytes.
      public override fun decode(reader: ProtoReader): ListResponsesResponse {
        val responses = mutableListOf<Response>()
        val inflight_responses = mutableListOf<InflightResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> responses.add(Response.ADAPTER.decode(reader))
            2 -> inflight_responses.add(InflightResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListResponsesResponse(
          responses = responses,
          inflight_responses = inflight_responses,
          unknownFields = unknownFields
        )
      }

      // Both lists are rebuilt with each element passed through its adapter's redact;
      // unknownFields become empty.
      public override fun redact(`value`: ListResponsesResponse): ListResponsesResponse =
          value.copy(
        responses = value.responses.redactElements(Response.ADAPTER),
        inflight_responses = value.inflight_responses.redactElements(InflightResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Sets the Java serialization version to 0, so it is not derived from the class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
