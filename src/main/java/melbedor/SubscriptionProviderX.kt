/*
 * Represents a proto3 message that declares no fields, so its whole content is whatever
 * unrecognised tags were read into unknownFields. ADAPTER passes those bytes through unchanged in
 * both directions, and equality and hashing depend on them alone.
 */
package melbedor

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class SubscriptionProviderX(
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionProviderX, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  fun copy(unknownFields: ByteString = this.unknownFields): SubscriptionProviderX =
      SubscriptionProviderX(unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionProviderX) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Recomputed from unknownFields on every call rather than cached.
   */
  override fun hashCode(): Int = unknownFields.hashCode()

  /**
   * Gives the same text for every instance, whatever bytes it holds.
   */
  override fun toString(): String = "SubscriptionProviderX{}"

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionProviderX> = object :
        ProtoAdapter<SubscriptionProviderX>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionProviderX::class, 
      "type.googleapis.com/melbedor.SubscriptionProviderX", 
      Syntax.PROTO_3, 
      null, 
      "subscriptions.proto"
    ) {
      // The size is the length of the retained bytes, so a message with no unknown fields encodes
      // to zero bytes.
      override fun encodedSize(value: SubscriptionProviderX): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubscriptionProviderX) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: SubscriptionProviderX) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SubscriptionProviderX {
        // Every tag is treated as unknown and kept as raw bytes.
        val unknownFields = reader.forEachTag(reader::readUnknownField)
        return SubscriptionProviderX(
          unknownFields = unknownFields
        )
      }

      // The result is always an empty message, since unknownFields is its only content.
      override fun redact(value: SubscriptionProviderX): SubscriptionProviderX = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
