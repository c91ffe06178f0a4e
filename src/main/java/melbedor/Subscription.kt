/*
 * Holds one subscription record as an immutable proto3 message and converts it to and from the
 * protobuf wire format through the companion ADAPTER. The four provider fields share the
 * "provider" oneof, and the init block rejects any instance with more than one of them non-null.
 * The tier, the status, the tag 9 string and the two timestamps are left out of the encoding when
 * they equal their defaults. Decoding rebuilds the instance through the primary constructor, so
 * decoded data passes the same oneof check, and unrecognised tags or enum numbers are kept in
 * unknownFields so that re-encoding writes them back.
 */
package melbedor

import annotations.BuilderDeprecated
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Defaults are the proto3 zero values: null for the message and timestamp fields, an empty string,
 * and the INVALID constant for each enum. An instance built with no arguments therefore encodes to
 * nothing but its unknownFields.
 */
class Subscription(
  @field:WireField(
    tag = 1,
    adapter = "melbedor.SubscriptionProviderGoogle#ADAPTER",
    oneofName = "provider",
    schemaIndex = 0,
  )
  val google: SubscriptionProviderGoogle? = null,
  @field:WireField(
    tag = 2,
    adapter = "melbedor.SubscriptionProviderApple#ADAPTER",
    oneofName = "provider",
    schemaIndex = 1,
  )
  val apple: SubscriptionProviderApple? = null,
  @field:WireField(
    tag = 3,
    adapter = "melbedor.SubscriptionProviderStripe#ADAPTER",
    oneofName = "provider",
    schemaIndex = 2,
  )
  val stripe: SubscriptionProviderStripe? = null,
  @field:WireField(
    tag = 4,
    adapter = "melbedor.SubscriptionProviderX#ADAPTER",
    oneofName = "provider",
    schemaIndex = 3,
  )
  val x: SubscriptionProviderX? = null,
  xai_user_id: String = "",
  @field:WireField(
    tag = 5,
    adapter = "melbedor.SubscriptionTier#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val tier: SubscriptionTier = SubscriptionTier.SUBSCRIPTION_TIER_INVALID,
  @field:WireField(
    tag = 6,
    adapter = "melbedor.SubscriptionStatus#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val status: SubscriptionStatus = SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "createTime",
    schemaIndex = 7,
  )
  val create_time: Instant? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INSTANT",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "modTime",
    schemaIndex = 8,
  )
  val mod_time: Instant? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Subscription, Nothing>(ADAPTER, unknownFields) {
  // The constructor takes this value only as a plain parameter, and this body property with tag 9
  // carries it. Its schemaIndex is 4, which places it between the providers and tier, even though
  // its tag is the highest.
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "xaiUserId",
    schemaIndex = 4,
  )
  val xai_user_id: String = xai_user_id

  // Decoding also reaches this check through the constructor. A payload that carries two different
  // provider tags therefore throws IllegalArgumentException while decoding, instead of keeping
  // only one of them.
  init {
    // The provider fields form a oneof: at most one may be set.
    require(countNonNull(google, apple, stripe, x) <= 1) {
      "At most one of google, apple, stripe, x may be non-null"
    }
  }

  @BuilderDeprecated
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subscription) return false
    // Unknown bytes are compared first. Two messages with identical known fields but different
    // preserved unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (google != other.google) return false
    if (apple != other.apple) return false
    if (stripe != other.stripe) return false
    if (x != other.x) return false
    if (xai_user_id != other.xai_user_id) return false
    if (tier != other.tier) return false
    if (status != other.status) return false
    if (create_time != other.create_time) return false
    if (mod_time != other.mod_time) return false
    return true
  }

  override fun hashCode(): Int {
    // Uses the inherited hashCode field as a cache, where 0 means not yet computed. A message
    // whose real hash is 0 is simply recomputed on every call, with the same result.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds one field's hash, with null adding
      // 0, and Int overflow wraps silently. For example, if unknownFields hashes to 1 and google
      // is null, the result after this line is 37.
      result = result * 37 + (google?.hashCode() ?: 0)
      result = result * 37 + (apple?.hashCode() ?: 0)
      result = result * 37 + (stripe?.hashCode() ?: 0)
      result = result * 37 + (x?.hashCode() ?: 0)
      result = result * 37 + xai_user_id.hashCode()
      result = result * 37 + tier.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (mod_time?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Null message and timestamp fields are omitted, but the tag 9 string, tier and status always
  // appear, even at their defaults. The string goes through sanitize before it is joined into the
  // output.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (google != null) result += """google=$google"""
    if (apple != null) result += """apple=$apple"""
    if (stripe != null) result += """stripe=$stripe"""
    if (x != null) result += """x=$x"""
    result += """xai_user_id=${sanitize(xai_user_id)}"""
    result += """tier=$tier"""
    result += """status=$status"""
    if (create_time != null) result += """create_time=$create_time"""
    if (mod_time != null) result += """mod_time=$mod_time"""
    return result.joinToString(prefix = "Subscription{", separator = ", ", postfix = "}")
  }

  // The result goes through the constructor, so the oneof check applies here too. Calling
  // copy(apple = a) on an instance whose google is set throws, so switching providers needs the
  // old provider passed as null in the same call.
  fun copy(
    google: SubscriptionProviderGoogle? = this.google,
    apple: SubscriptionProviderApple? = this.apple,
    stripe: SubscriptionProviderStripe? = this.stripe,
    x: SubscriptionProviderX? = this.x,
    xai_user_id: String = this.xai_user_id,
    tier: SubscriptionTier = this.tier,
    status: SubscriptionStatus = this.status,
    create_time: Instant? = this.create_time,
    mod_time: Instant? = this.mod_time,
    unknownFields: ByteString = this.unknownFields,
  ): Subscription = Subscription(google, apple, stripe, x, xai_user_id, tier, status, create_time,
      mod_time, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Subscription> = object : ProtoAdapter<Subscription>(
      FieldEncoding.LENGTH_DELIMITED, 
      Subscription::class, 
      "type.googleapis.com/melbedor.Subscription", 
      Syntax.PROTO_3, 
      null, 
      "subscriptions.proto"
    ) {
      // The provider sizes are added without a null check because encodedSizeWithTag returns 0 for
      // a null value. The other fields are skipped under exactly the conditions encode uses, so
      // the size matches the bytes actually written.
      override fun encodedSize(value: Subscription): Int {
        var size = value.unknownFields.size
        size += SubscriptionProviderGoogle.ADAPTER.encodedSizeWithTag(1, value.google)
        size += SubscriptionProviderApple.ADAPTER.encodedSizeWithTag(2, value.apple)
        size += SubscriptionProviderStripe.ADAPTER.encodedSizeWithTag(3, value.stripe)
        size += SubscriptionProviderX.ADAPTER.encodedSizeWithTag(4, value.x)
        if (value.xai_user_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9,
            value.xai_user_id)
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) size +=
            SubscriptionTier.ADAPTER.encodedSizeWithTag(5, value.tier)
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) size +=
            SubscriptionStatus.ADAPTER.encodedSizeWithTag(6, value.status)
        if (value.create_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(7,
            value.create_time)
        if (value.mod_time != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(8,
            value.mod_time)
        return size
      }

      // Writes tag 9, then tags 5 to 8, then the providers, then the unknown bytes. Field order
      // does not matter to decode, which dispatches on each tag as it reads it.
      override fun encode(writer: ProtoWriter, value: Subscription) {
        if (value.xai_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.xai_user_id)
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) SubscriptionTier.ADAPTER.encodeWithTag(writer, 5, value.tier)
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) SubscriptionStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
        if (value.mod_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.mod_time)
        // encodeWithTag writes nothing for a null value, so only the single set provider, if any,
        // reaches the output.
        SubscriptionProviderGoogle.ADAPTER.encodeWithTag(writer, 1, value.google)
        SubscriptionProviderApple.ADAPTER.encodeWithTag(writer, 2, value.apple)
        SubscriptionProviderStripe.ADAPTER.encodeWithTag(writer, 3, value.stripe)
        SubscriptionProviderX.ADAPTER.encodeWithTag(writer, 4, value.x)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills the buffer from the end, so these calls run in the opposite order
      // to the forward encode. Both writers produce the same byte order, with the unknown bytes at
      // the tail.
      override fun encode(writer: ReverseProtoWriter, value: Subscription) {
        writer.writeBytes(value.unknownFields)
        SubscriptionProviderX.ADAPTER.encodeWithTag(writer, 4, value.x)
        SubscriptionProviderStripe.ADAPTER.encodeWithTag(writer, 3, value.stripe)
        SubscriptionProviderApple.ADAPTER.encodeWithTag(writer, 2, value.apple)
        SubscriptionProviderGoogle.ADAPTER.encodeWithTag(writer, 1, value.google)
        if (value.mod_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 8, value.mod_time)
        if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 7, value.create_time)
        if (value.status != SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID) SubscriptionStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        if (value.tier != SubscriptionTier.SUBSCRIPTION_TIER_INVALID) SubscriptionTier.ADAPTER.encodeWithTag(writer, 5, value.tier)
        if (value.xai_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 9, value.xai_user_id)
      }

      override fun decode(reader: ProtoReader): Subscription {
        // Every local starts at its field's default, so any tag absent from the input leaves that
        // default in the result.
        var xai_user_id: String = ""
        var tier: SubscriptionTier = SubscriptionTier.SUBSCRIPTION_TIER_INVALID
        var status: SubscriptionStatus = SubscriptionStatus.SUBSCRIPTION_STATUS_INVALID
        var create_time: Instant? = null
        var mod_time: Instant? = null
        var google: SubscriptionProviderGoogle? = null
        var apple: SubscriptionProviderApple? = null
        var stripe: SubscriptionProviderStripe? = null
        var x: SubscriptionProviderX? = null
        // forEachTag runs the block once per field in the input and returns the bytes collected
        // through addUnknownField and readUnknownField as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag occurs more than once, each assignment overwrites the previous one,
            // so the last occurrence wins.
            9 -> xai_user_id = ProtoAdapter.STRING.decode(reader)
            5 -> try {
              tier = SubscriptionTier.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // An enum number with no matching constant is kept as a varint unknown field under
              // the same tag, so re-encoding preserves it. Meanwhile tier keeps its earlier value,
              // which is the default unless an earlier tag 5 set it.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            6 -> try {
              status = SubscriptionStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> create_time = ProtoAdapter.INSTANT.decode(reader)
            8 -> mod_time = ProtoAdapter.INSTANT.decode(reader)
            // A repeated provider tag replaces the earlier decoded message rather than merging
            // with it.
            1 -> google = SubscriptionProviderGoogle.ADAPTER.decode(reader)
            2 -> apple = SubscriptionProviderApple.ADAPTER.decode(reader)
            3 -> stripe = SubscriptionProviderStripe.ADAPTER.decode(reader)
            4 -> x = SubscriptionProviderX.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Subscription(
          google = google,
          apple = apple,
          stripe = stripe,
          x = x,
          xai_user_id = xai_user_id,
          tier = tier,
          status = status,
          create_time = create_time,
          mod_time = mod_time,
          unknownFields = unknownFields
        )
      }

      // Runs each present provider message and timestamp through its own adapter's redact and
      // drops all unknown bytes. Tier, status and the tag 9 string are copied unchanged, and a
      // null field stays null.
      override fun redact(value: Subscription): Subscription = value.copy(
        google = value.google?.let(SubscriptionProviderGoogle.ADAPTER::redact),
        apple = value.apple?.let(SubscriptionProviderApple.ADAPTER::redact),
        stripe = value.stripe?.let(SubscriptionProviderStripe.ADAPTER::redact),
        x = value.x?.let(SubscriptionProviderX.ADAPTER::redact),
        create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
        mod_time = value.mod_time?.let(ProtoAdapter.INSTANT::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for Java serialization of this message class.
    private const val serialVersionUID: Long = 0L
  }
}
