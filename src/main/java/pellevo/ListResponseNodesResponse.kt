/*
 * Holds the reply that lists a chat session's response nodes together with its in-flight
 * responses, and carries the protobuf codec for it. Both fields are repeated messages, under tags
 * 1 and 2, and are kept as read-only lists. The companion ADAPTER sizes, writes, reads and redacts
 * the message, and hands each element to the ResponseNode or InflightResponse adapter. Bytes under
 * tags it does not recognize are kept in unknownFields on decode and written back on encode, so
 * they survive a round trip and count toward equality.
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
 * Response message for listing all response nodes of a chat session
 */
public class ListResponseNodesResponse(
  response_nodes: List<ResponseNode> = emptyList(),
  inflight_responses: List<InflightResponse> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ListResponseNodesResponse, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 1,
    adapter = "pellevo.ResponseNode#ADAPTER",
    jsonName = "responseNodes",
    label = REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored through immutableCopyOf, so the message holds a read-only list rather than the caller's
   * list; the field name labels any error it raises.
   */
  public val response_nodes: List<ResponseNode> = immutableCopyOf("response_nodes", response_nodes)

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
   * Hidden from Kotlin and always throws AssertionError if reached, for example from Java; use
   * copy to derive a changed message.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance through the constructor, so any replaced list is copied into read-only
   * form again; arguments left out keep this message's values.
   */
  public fun copy(
    response_nodes: List<ResponseNode> = this.response_nodes,
    inflight_responses: List<InflightResponse> = this.inflight_responses,
    unknownFields: ByteString = this.unknownFields,
  ): ListResponseNodesResponse = ListResponseNodesResponse(response_nodes, inflight_responses,
      unknownFields)

  /**
   * Unknown fields count toward equality: two messages with equal lists but different retained
   * unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ListResponseNodesResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (response_nodes != other.response_nodes) return false
    if (inflight_responses != other.inflight_responses) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a real
   * hash of 0 is recomputed on every call. Values mix as result*37 + next: an unknown-bytes hash
   * of 0, a node-list hash of 1 and an inflight hash of 2 give (0*37+1)*37+2 = 39.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + response_nodes.hashCode()
      result = result * 37 + inflight_responses.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Empty lists are left out, so a message with no entries prints as ListResponseNodesResponse{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (response_nodes.isNotEmpty()) result += """response_nodes=$response_nodes"""
    if (inflight_responses.isNotEmpty()) result += """inflight_responses=$inflight_responses"""
    return result.joinToString(prefix = "ListResponseNodesResponse{", separator = ", ", postfix =
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ListResponseNodesResponse> = object :
        ProtoAdapter<ListResponseNodesResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ListResponseNodesResponse::class, 
      "type.googleapis.com/pellevo.ListResponseNodesResponse", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // Counts the retained unknown bytes plus each repeated field with its tags; an empty list
      // adds nothing, so an empty message sizes to 0.
      public override fun encodedSize(`value`: ListResponseNodesResponse): Int {
        var size = value.unknownFields.size
        size += ResponseNode.ADAPTER.asRepeated().encodedSizeWithTag(1, value.response_nodes)
        size +=
            InflightResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.inflight_responses)
        return size
      }

      // Writes every tag 1 entry, then every tag 2 entry, each as its own length-delimited field
      // in list order, and then appends the unknown bytes unchanged.
      public override fun encode(writer: ProtoWriter, `value`: ListResponseNodesResponse): Unit {
        ResponseNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.response_nodes)
        InflightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inflight_responses)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end, so these steps run in the opposite order
      // and give the same byte layout as the forward encoder.
      public override fun encode(writer: ReverseProtoWriter, `value`: ListResponseNodesResponse):
          Unit {
        writer.writeBytes(value.unknownFields)
        InflightResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.inflight_responses)
        ResponseNode.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.response_nodes)
      }

      // forEachTag visits each field in stream order and returns the bytes of every tag passed to
      // readUnknownField. Each repeated tag appends one more element, so interleaved tag 1 and tag
      // 2 entries keep their order within each list.
      public override fun decode(reader: ProtoReader): ListResponseNodesResponse {
        val response_nodes = mutableListOf<ResponseNode>()
        val inflight_responses = mutableListOf<InflightResponse>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> response_nodes.add(ResponseNode.ADAPTER.decode(reader))
            2 -> inflight_responses.add(InflightResponse.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ListResponseNodesResponse(
          response_nodes = response_nodes,
          inflight_responses = inflight_responses,
          unknownFields = unknownFields
        )
      }

      // Redacts each element with that element's own adapter and drops unknownFields entirely.
      public override fun redact(`value`: ListResponseNodesResponse): ListResponseNodesResponse =
          value.copy(
        response_nodes = value.response_nodes.redactElements(ResponseNode.ADAPTER),
        inflight_responses = value.inflight_responses.redactElements(InflightResponse.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
