/*
 * Converts GetAuthUrlResponse values to and from protobuf wire bytes, with field 1 as the auth URL
 * and field 2 as the cookie, both strings. An empty string is the proto3 default and is never
 * written, so encode, encodedSize and decode all treat a missing field as "". Bytes under tags it
 * does not know are carried through unchanged.
 */
package auth.mgmt

import okio.ByteString
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass as c_2

public class GetAuthUrlResponseAdapter(
  fieldEncoding: FieldEncoding,
  `type`: c_2<*>,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: GetAuthUrlResponse?,
  sourceFile: String?
) : ProtoAdapter<GetAuthUrlResponse>(fieldEncoding, type, typeUrl, syntax, emptyValue, sourceFile) {
  override fun encode(writer: ProtoWriter, value: GetAuthUrlResponse) {
    val m = value
    // With authUrl "" nothing is written for tag 1, and decoding restores "".
    if (m.authUrl != "") STRING.encodeWithTag(writer, 1, m.authUrl)
    if (m.oauth2Cookie != "") STRING.encodeWithTag(writer, 2, m.oauth2Cookie)
    writer.writeBytes(m.unknownFields)
  }

  // The reverse writer emits fields last-to-first, so unknown fields come first.
  override fun encode(writer: ReverseProtoWriter, value: GetAuthUrlResponse) {
    val m = value
    writer.writeBytes(m.unknownFields)
    // Field 2 is written before field 1 so the finished bytes read field 1 then field 2, the same
    // as the forward encoder.
    if (m.oauth2Cookie != "") STRING.encodeWithTag(writer, 2, m.oauth2Cookie)
    if (m.authUrl != "") STRING.encodeWithTag(writer, 1, m.authUrl)
  }

  override fun decode(reader: ProtoReader): GetAuthUrlResponse {
    var authUrl: String = ""
    var oauth2Cookie: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // If a tag appears more than once, the later value overwrites the earlier one.
        1 -> authUrl = STRING.decode(reader)
        2 -> oauth2Cookie = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return GetAuthUrlResponse(
      authUrl = authUrl,
      oauth2Cookie = oauth2Cookie,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: GetAuthUrlResponse): Int {
    val m = value
    var size = m.unknownFields.size + when {
        // For authUrl "abc" this is one tag byte, one length byte and three data bytes, giving 5.
        m.authUrl != "" -> STRING.encodedSizeWithTag(1, m.authUrl)
        else -> 0
      } + when {
        m.oauth2Cookie != "" -> STRING.encodedSizeWithTag(2, m.oauth2Cookie)
        else -> 0
      }
    return size
  }

  override fun redact(`value`: GetAuthUrlResponse): GetAuthUrlResponse {
    val m = value
    // Keeps both strings and drops only the unknown bytes.
    return GetAuthUrlResponse(m.authUrl, m.oauth2Cookie, ByteString.EMPTY)
  }
}
