/*
 * Defines a proto3 message, declared in chat.proto, that carries one string field, share_link_id,
 * at tag 1; its JSON name is shareLinkId. ADAPTER is the single route to and from bytes. decode
 * reads tag 1 into the id and saves any other tag as unknown bytes, and both encoders write the id
 * only when it is non-empty, followed by those unknown bytes. Because an empty id is never
 * written, an empty id and a missing id decode to the same value.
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

/**
 * Immutable value. An empty share_link_id means unset. unknownFields carries the raw bytes of
 * unrecognized tags through to Message along with ADAPTER.
 */
public class GetShareLinkRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "shareLinkId",
  )
  public val share_link_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetShareLinkRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws. Use copy to derive a changed request.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Omitted arguments keep their current values. For example, copy(share_link_id = "x") keeps the
   * existing unknownFields.
   */
  public fun copy(share_link_id: String = this.share_link_id, unknownFields: ByteString =
      this.unknownFields): GetShareLinkRequest = GetShareLinkRequest(share_link_id, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetShareLinkRequest) return false
    // Two requests are equal only when both their unknown bytes and their ids match, so the same
    // id with different unknown bytes compares as not equal.
    if (unknownFields != other.unknownFields) return false
    if (share_link_id != other.share_link_id) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed. The value is
    // hash(unknownFields) * 37 + hash(share_link_id). A true hash of 0 is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + share_link_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The id is always printed, even when empty, after passing through sanitize.
    result += """share_link_id=${sanitize(share_link_id)}"""
    return result.joinToString(prefix = "GetShareLinkRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetShareLinkRequest> = object : ProtoAdapter<GetShareLinkRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetShareLinkRequest::class, 
      "type.googleapis.com/pellevo.GetShareLinkRequest", 
      Syntax.PROTO_3, 
      null, 
      "chat.proto"
    ) {
      // This must match encode byte for byte: an empty id adds nothing, and the unknown bytes are
      // always counted.
      public override fun encodedSize(value: GetShareLinkRequest): Int {
        var size = value.unknownFields.size
        if (value.share_link_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.share_link_id)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetShareLinkRequest) {
        // The forward writer emits the id first and the unknown bytes after it.
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetShareLinkRequest) {
        // The reverse writer prepends output. Writing unknownFields first puts them at the end,
        // matching the forward encoder's order.
        writer.writeBytes(value.unknownFields)
        if (value.share_link_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.share_link_id)
      }

      public override fun decode(reader: ProtoReader): GetShareLinkRequest {
        var share_link_id: String = ""
        // forEachTag returns the bytes gathered by readUnknownField for unmatched tags. A repeated
        // tag 1 leaves the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> share_link_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetShareLinkRequest(
          share_link_id = share_link_id,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. The id carries no redacted flag, so it is kept.
      public override fun redact(value: GetShareLinkRequest): GetShareLinkRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the fixed Java serialization id for the message class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
