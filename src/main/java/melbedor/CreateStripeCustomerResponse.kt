/*
 * Represents a protobuf message that declares no fields, so its only state is unknownFields, which
 * holds the raw bytes of any tags met while decoding. The companion ADAPTER sizes, encodes,
 * decodes and redacts it. Decoding stores every tag it reads as unknown, and both encode paths
 * write those bytes back unchanged, so data from a sender that knows more fields survives a round
 * trip. Equality and the hash depend only on those bytes.
 */
package melbedor

import okio.ByteString

import annotations.BuilderDeprecated

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

/**
 * Empty response
 */
@Suppress("NAME_SHADOWING", "UNNECESSARY_SAFE_CALL")
class CreateStripeCustomerResponse(
  override val unknownFields: ByteString = ByteString.EMPTY
) : Message<CreateStripeCustomerResponse, Nothing>(ADAPTER, unknownFields) {
  @BuilderDeprecated
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateStripeCustomerResponse) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed from the unknown bytes on each call, which keeps it consistent with equals.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  override fun toString(): String = "CreateStripeCustomerResponse{}"

  fun copy(unknownFields: ByteString = this.unknownFields): CreateStripeCustomerResponse =
      CreateStripeCustomerResponse(unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CreateStripeCustomerResponse> = object :
        ProtoAdapter<CreateStripeCustomerResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      CreateStripeCustomerResponse::class,
      "type.googleapis.com/melbedor.CreateStripeCustomerResponse",
      Syntax.PROTO_3,
      null,
      "subscriptions.proto"
    ) {
      override fun encodedSize(value: CreateStripeCustomerResponse): Int {
        // With no declared fields, the size is just the unknown byte count, so a default instance
        // encodes to zero bytes.
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: CreateStripeCustomerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: CreateStripeCustomerResponse) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): CreateStripeCustomerResponse {
        // Because no tag is recognised, readUnknownField keeps every field read, and forEachTag
        // returns them as the unknown bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return CreateStripeCustomerResponse(
          unknownFields = unknownFields
        )
      }

      // Clearing the unknown bytes leaves an instance equal to a default one.
      override fun redact(value: CreateStripeCustomerResponse): CreateStripeCustomerResponse =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
