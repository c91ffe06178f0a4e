/*
 * Models a request message with no declared fields, so all of its content is whatever unknown
 * bytes were read. Size, both encoders and the decoder deal only with unknownFields. Two instances
 * are equal exactly when those bytes are equal.
 */
package melbedor

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

class GetGoogleObfuscatedIdRequest(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGoogleObfuscatedIdRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGoogleObfuscatedIdRequest) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * The hash is computed again on each call rather than cached. It depends only on the preserved
   * bytes.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * The text form is fixed and never shows the unknown bytes.
   */
  override fun toString(): String = "GetGoogleObfuscatedIdRequest{}"

  fun copy(unknownFields: ByteString = this.unknownFields): GetGoogleObfuscatedIdRequest =
      GetGoogleObfuscatedIdRequest(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GetGoogleObfuscatedIdRequest> = object :
        ProtoAdapter<GetGoogleObfuscatedIdRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGoogleObfuscatedIdRequest::class, 
      "type.googleapis.com/melbedor.GetGoogleObfuscatedIdRequest", 
      Syntax.PROTO_3, 
      null, 
      "subscriptions.proto"
    ) {
      override fun encodedSize(`value`: GetGoogleObfuscatedIdRequest): Int {
        // With no known fields, the encoded size is exactly the length of the preserved bytes,
        // which is zero for an empty message.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GetGoogleObfuscatedIdRequest) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GetGoogleObfuscatedIdRequest) {
        // Both writers emit the same single byte run, so their order does not matter here.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): GetGoogleObfuscatedIdRequest {
        // Every tag found is treated as unknown and kept, so decoding does not fail on fields
        // added to the schema later.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return GetGoogleObfuscatedIdRequest(
          unknownFields = unknownFields
        )
      }

      // Redaction yields an empty message whose encoded size is zero.
      override fun redact(`value`: GetGoogleObfuscatedIdRequest): GetGoogleObfuscatedIdRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
