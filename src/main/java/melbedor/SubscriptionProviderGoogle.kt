/*
 * Represents a proto3 message with two string fields, purchase_token (tag 1) and product_id (tag
 * 2), and converts it to and from bytes through the companion ADAPTER. Decoding collects the
 * fields and then calls the constructor. Encoding writes only non-empty strings, followed by any
 * unrecognised fields held in unknownFields, so those fields survive a decode-then-encode round
 * trip. Instances are immutable: copy makes changed versions, and equals, hashCode and toString
 * all read the same two strings, with equals and hashCode also reading unknownFields.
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

class SubscriptionProviderGoogle(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "purchaseToken",
    schemaIndex = 0,
  )
  val purchase_token: String = "",
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "productId",
    schemaIndex = 1,
  )
  val product_id: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SubscriptionProviderGoogle, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws AssertionError, and the annotation hides it from Kotlin callers, so new values
   * come from the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance in which any argument left out keeps this instance's value, including
   * the retained unknownFields.
   */
  fun copy(
    purchase_token: String = this.purchase_token,
    product_id: String = this.product_id,
    unknownFields: ByteString = this.unknownFields,
  ): SubscriptionProviderGoogle = SubscriptionProviderGoogle(purchase_token, product_id,
      unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionProviderGoogle) return false
    // Unknown fields count toward equality, so two messages with identical strings but different
    // retained unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (purchase_token != other.purchase_token) return false
    if (product_id != other.product_id) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
    // message whose real hash is 0 is simply recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + purchase_token.hashCode()
      result = result * 37 + product_id.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string passes through Wire's sanitize before joining, and unknownFields never appear in
    // the text.
    result += """purchase_token=${sanitize(purchase_token)}"""
    result += """product_id=${sanitize(product_id)}"""
    return result.joinToString(prefix = "SubscriptionProviderGoogle{", separator = ", ", postfix =
        "}")
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionProviderGoogle> = object :
        ProtoAdapter<SubscriptionProviderGoogle>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionProviderGoogle::class, 
      "type.googleapis.com/melbedor.SubscriptionProviderGoogle", 
      Syntax.PROTO_3, 
      null, 
      "subscriptions.proto"
    ) {
      // Must agree byte for byte with encode. Example: purchase_token "abc" with an empty
      // product_id gives 1 key byte + 1 length byte + 3 data bytes = 5, plus the size of
      // unknownFields.
      override fun encodedSize(value: SubscriptionProviderGoogle): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY an empty string is the proto3 default and costs no bytes, so after
        // decoding, empty and absent look the same.
        if (value.purchase_token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.purchase_token)
        if (value.product_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
            value.product_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SubscriptionProviderGoogle) {
        if (value.purchase_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.purchase_token)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id)
        // Unknown fields go after the known ones, so data from fields this class does not declare
        // is written back out.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so these steps run in reverse to give
      // the same layout as the forward encode: tag 1, tag 2, then unknown fields.
      override fun encode(writer: ReverseProtoWriter, value: SubscriptionProviderGoogle) {
        writer.writeBytes(value.unknownFields)
        if (value.product_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id)
        if (value.purchase_token != "") ProtoAdapter.STRING.encodeWithTag(writer, 1,
            value.purchase_token)
      }

      override fun decode(reader: ProtoReader): SubscriptionProviderGoogle {
        // These defaults remain when the corresponding tag never appears in the input.
        var purchase_token: String = ""
        var product_id: String = ""
        // forEachTag reads until the message ends and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> purchase_token = ProtoAdapter.STRING.decode(reader)
            2 -> product_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionProviderGoogle(
          purchase_token = purchase_token,
          product_id = product_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are dropped, and both strings are returned unchanged.
      override fun redact(value: SubscriptionProviderGoogle): SubscriptionProviderGoogle =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
