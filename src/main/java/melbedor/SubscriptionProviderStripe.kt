/*
 * Represents a proto3 message with three string fields, subscription_id (tag 1), invoice_id (tag
 * 2) and product_id (tag 3), and serialises it through the companion ADAPTER. On decode, the
 * adapter reads tags into local variables and then calls the constructor, keeping any unrecognised
 * tags as raw bytes in unknownFields. On encode, it writes the non-empty strings in tag order and
 * then those raw bytes, so unrecognised data is carried through unchanged. The class is immutable:
 * copy produces modified instances, and equals and hashCode compare or combine all three strings
 * plus unknownFields.
 */
package melbedor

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

class SubscriptionProviderStripe(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriptionId",
    schemaIndex = 0,
  )
  val subscription_id: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "invoiceId",
    schemaIndex = 1,
  )
  val invoice_id: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "productId",
    schemaIndex = 2,
  )
  val product_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionProviderStripe, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and it is hidden from Kotlin, so the constructor and copy are
   * the only ways to build values.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Returns a new message in which omitted arguments keep this instance's values, including
   * unknownFields.
   */
  fun copy(
    subscription_id: String = this.subscription_id,
    invoice_id: String = this.invoice_id,
    product_id: String = this.product_id,
    unknownFields: ByteString = this.unknownFields,
  ): SubscriptionProviderStripe = SubscriptionProviderStripe(subscription_id, invoice_id, product_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionProviderStripe) return false
    // Retained unrecognised bytes are part of equality, so messages that differ only in
    // unknownFields are unequal.
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (invoice_id != other.invoice_id) return false
    if (product_id != other.product_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, and 0 means not yet computed. A
    // genuine hash of 0 just triggers recomputation on each call, which is still correct.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + invoice_id.hashCode()
      result = result * 37 + product_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Values pass through Wire's sanitize, and unknownFields are left out of the string.
    result += """subscription_id=${sanitize(subscription_id)}"""
    result += """invoice_id=${sanitize(invoice_id)}"""
    result += """product_id=${sanitize(product_id)}"""
    return result.joinToString(prefix = "SubscriptionProviderStripe{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionProviderStripe> = object :
        ProtoAdapter<SubscriptionProviderStripe>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionProviderStripe::class, 
      "type.googleapis.com/melbedor.SubscriptionProviderStripe", 
      Syntax.PROTO_3, 
      null, 
      "subscriptions.proto"
    ) {
      // Must match what encode writes exactly. Example: subscription_id "sub" and invoice_id "in"
      // with an empty product_id give (1+1+3) + (1+1+2) = 9 bytes, plus the length of
      // unknownFields.
      override fun encodedSize(value: SubscriptionProviderStripe): Int {
        var size = value.unknownFields.size
        // Empty strings are the proto3 default under OMIT_IDENTITY and contribute nothing, so an
        // empty field and a missing one decode alike.
        if (value.subscription_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.subscription_id)
        if (value.invoice_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.invoice_id)
        if (value.product_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
            value.product_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubscriptionProviderStripe) {
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.subscription_id)
        if (value.invoice_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invoice_id)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        // Unknown fields are written last, after all declared fields.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds output back to front, so writing unknown fields first and then
      // tags 3, 2 and 1 produces the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: SubscriptionProviderStripe) {
        writer.writeBytes(value.unknownFields)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.product_id)
        if (value.invoice_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.invoice_id)
        if (value.subscription_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.subscription_id)
      }

      override fun decode(reader: ProtoReader): SubscriptionProviderStripe {
        // Each variable keeps its empty default if its tag is absent from the input.
        var subscription_id: String = ""
        var invoice_id: String = ""
        var product_id: String = ""
        // Loops over every tag until the message ends, and returns the raw bytes that
        // readUnknownField set aside for tags other than 1 to 3. When a tag occurs twice, the last
        // value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> subscription_id = ProtoAdapter.STRING.decode(reader)
            2 -> invoice_id = ProtoAdapter.STRING.decode(reader)
            3 -> product_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionProviderStripe(
          subscription_id = subscription_id,
          invoice_id = invoice_id,
          product_id = product_id,
          unknownFields = unknownFields
        )
      }

      // Strips only unknownFields, and the three strings are kept as they are.
      override fun redact(value: SubscriptionProviderStripe): SubscriptionProviderStripe =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
