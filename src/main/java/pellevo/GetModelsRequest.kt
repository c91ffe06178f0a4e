/*
 * Defines a proto3 message with one string field, locale, at tag 1, together with the ProtoAdapter
 * that sizes, encodes, decodes and redacts it. All byte conversion goes through ADAPTER. decode
 * keeps tag 1 and saves every other tag as unknown bytes, and both encoders write those bytes
 * back, so a round trip preserves fields this class does not model. An empty locale is the proto3
 * default and is never written, so on decode an empty locale and a missing one look the same.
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
 * Immutable value. An empty locale means unset. unknownFields holds the raw bytes of unrecognized
 * tags and is passed to Message along with ADAPTER.
 */
public class GetModelsRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val locale: String = "",
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetModelsRequest, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws. To get a changed value, use copy instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Arguments you leave out keep their current values, so copy(locale = "fr") also keeps the
   * existing unknownFields.
   */
  public fun copy(locale: String = this.locale, unknownFields: ByteString = this.unknownFields):
      GetModelsRequest = GetModelsRequest(locale, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetModelsRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in super.hashCode, and 0 means it has not been computed yet. A hash that
    // really is 0 is therefore recomputed on every call, which still gives the same result.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The unknown bytes are mixed in first, then the locale: hash = hash(unknownFields) * 37 +
      // hash(locale).
      result = result * 37 + locale.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // locale is always printed, even when empty, and it goes through Wire's sanitize first.
    result += """locale=${sanitize(locale)}"""
    return result.joinToString(prefix = "GetModelsRequest{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetModelsRequest> = object : ProtoAdapter<GetModelsRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetModelsRequest::class, 
      "type.googleapis.com/pellevo.GetModelsRequest", 
      Syntax.PROTO_3, 
      null, 
      "models.proto"
    ) {
      // This must agree with encode: both skip an empty locale, and both count every unknown byte.
      public override fun encodedSize(value: GetModelsRequest): Int {
        var size = value.unknownFields.size
        if (value.locale != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: GetModelsRequest) {
        // The forward writer emits the known field first and the unknown bytes after it.
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, value: GetModelsRequest) {
        // ReverseProtoWriter builds output back to front. Writing unknownFields first therefore
        // places them last, which matches the forward encoder's byte order.
        writer.writeBytes(value.unknownFields)
        if (value.locale != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
      }

      public override fun decode(reader: ProtoReader): GetModelsRequest {
        var locale: String = ""
        // forEachTag runs the lambda once per field and returns the unknown bytes it collected. An
        // unmatched tag must be consumed with readUnknownField for it to be kept. If tag 1 appears
        // twice, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetModelsRequest(
          locale = locale,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. No field is flagged as redacted, so locale is kept.
      public override fun redact(value: GetModelsRequest): GetModelsRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
