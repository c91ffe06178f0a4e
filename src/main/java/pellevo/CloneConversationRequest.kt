/*
 * Wraps a single share_link_id string in an immutable proto3 Wire message for the
 * pellevo.CloneConversationRequest type in chat.proto, and its ADAPTER turns it into and out of
 * protobuf bytes. Tags other than 1 met while decoding are kept as raw unknownFields and written
 * back after the known field on encode. This way, tags this class does not know survive a decode
 * followed by an encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

@Suppress("NAME_SHADOWING")
public class CloneConversationRequest(
  share_link_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CloneConversationRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * An empty share_link_id is the proto3 default and is left off the wire entirely, so the
   * receiver cannot tell it from a request that never set the field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "shareLinkId",
    schemaIndex = 0,
  )
  public val share_link_id: String = share_link_id

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments left out keep this message's values, including unknownFields, so a copy still
   * re-emits any unknown tags it was decoded with.
   */
  public fun copy(share_link_id: String = this.share_link_id, unknownFields: ByteString =
      this.unknownFields): CloneConversationRequest = CloneConversationRequest(share_link_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CloneConversationRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (share_link_id != other.share_link_id) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + share_link_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike encoding, toString always lists share_link_id, even when it is empty; the value goes
    // through sanitize before printing.
    result += """share_link_id=${sanitize(share_link_id)}"""
    return result.joinToString(prefix = "CloneConversationRequest{", separator = ", ", postfix = 
        "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CloneConversationRequest> = object :
        ProtoAdapter<CloneConversationRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CloneConversationRequest::class, 
      "type.googleapis.com/pellevo.CloneConversationRequest", 
      PROTO_3, 
      null, 
      "chat.proto"
    ) {
      override fun encodedSize(value: CloneConversationRequest): Int {
        var result = value.unknownFields.size
        if (value.share_link_id != "") result += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.share_link_id)
        return result
      }

      // Known field first, then unknown bytes: on the forward writer byte order equals call order,
      // so unknown tags always trail tag 1.
      override fun encode(writer: ProtoWriter, value: CloneConversationRequest) {
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CloneConversationRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
      }

      override fun decode(reader: ProtoReader): CloneConversationRequest {
        var shareLinkId: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 overwrites shareLinkId, so if it appears twice the last value wins;
            // without it the field stays empty.
            1 -> shareLinkId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CloneConversationRequest(
          share_link_id = shareLinkId,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: CloneConversationRequest): CloneConversationRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
