/*
 * Converts GetAuthUrlRequest to and from protobuf wire format. provider is an enum at field 1,
 * redirect_url a string at field 2, and anti_abuse_token an embedded message at field 3 handled by
 * its own adapter. The defaults (Provider.UNKNOWN, "" and null) are skipped by both encoders and
 * by encodedSize, and decode starts from those same defaults. Enum numbers that Provider does not
 * know are kept as unknown fields rather than failing the decode.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class GetAuthUrlRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String,
  syntax: Syntax,
  identity: GetAuthUrlRequest?,
  sourceFile: String
) : ProtoAdapter<GetAuthUrlRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  public override fun encode(writer: ProtoWriter, value: GetAuthUrlRequest): Unit {
    if (value.provider != Provider.UNKNOWN) Provider.ADAPTER.encodeWithTag(writer, 1,
        value.provider)
    if (value.redirect_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redirect_url)
    if (value.anti_abuse_token != null) AntiAbuseToken.ADAPTER.encodeWithTag(writer, 3,
        value.anti_abuse_token)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, value: GetAuthUrlRequest): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.anti_abuse_token != null) AntiAbuseToken.ADAPTER.encodeWithTag(writer, 3,
        value.anti_abuse_token)
    if (value.redirect_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.redirect_url)
    if (value.provider != Provider.UNKNOWN) Provider.ADAPTER.encodeWithTag(writer, 1,
        value.provider)
  }

  public override fun decode(reader: ProtoReader): GetAuthUrlRequest {
    var provider: Provider = Provider.UNKNOWN
    var redirectUrl: String = ""
    var antiAbuseToken: AntiAbuseToken? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // An enum number with no matching Provider constant raises EnumConstantNotFoundException.
        // Its value is stored back as an unknown varint field under tag 1, so provider stays
        // UNKNOWN while the number is still written out again on encode.
        1 -> try {
          provider = Provider.ADAPTER.decode(reader)
        } catch (e: EnumConstantNotFoundException) {
          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
        }
        2 -> redirectUrl = ProtoAdapter.STRING.decode(reader)
        // A later tag 3 replaces an earlier decoded token instead of merging with it.
        3 -> antiAbuseToken = AntiAbuseToken.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetAuthUrlRequest(
      provider = provider,
      redirect_url = redirectUrl,
      anti_abuse_token = antiAbuseToken,
      unknownFields = unknownFields
    )
  }

  public override fun encodedSize(`value`: GetAuthUrlRequest): Int {
    var size = value.unknownFields.size
    if (value.provider != Provider.UNKNOWN) size += Provider.ADAPTER.encodedSizeWithTag(1,
        value.provider)
    if (value.redirect_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2,
        value.redirect_url)
    if (value.anti_abuse_token != null) size += AntiAbuseToken.ADAPTER.encodedSizeWithTag(3,
        value.anti_abuse_token)
    return size
  }

  /**
   * Unknown fields are dropped, and the token, when present, is redacted by its own adapter.
   * provider and redirect_url are copied as they are.
   */
  public override fun redact(`value`: GetAuthUrlRequest): GetAuthUrlRequest = GetAuthUrlRequest(
    provider = value.provider,
    redirect_url = value.redirect_url,
    anti_abuse_token = value.anti_abuse_token?.let(AntiAbuseToken.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
