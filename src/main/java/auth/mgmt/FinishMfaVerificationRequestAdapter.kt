/*
 * Maps FinishMfaVerificationRequest to protobuf wire format, with session_id, otp, public_key_json
 * and domain as string fields 1 to 4 and unrecognised tags passed through as raw bytes. Forward
 * encode, reverse encode and encodedSize each skip any field equal to "". Decode restores "" for
 * any tag that is absent. The three writers must keep identical skip rules so that the computed
 * size matches the bytes actually written.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import kotlin.reflect.KClass
import okio.ByteString

public class FinishMfaVerificationRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String,
  syntax: Syntax,
  identity: FinishMfaVerificationRequest?,
  sourceFile: String
) : ProtoAdapter<FinishMfaVerificationRequest>(fieldEncoding, type, typeUrl, syntax, identity,
    sourceFile) {
  public override fun encode(writer: ProtoWriter, value: FinishMfaVerificationRequest): Unit {
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
    if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.otp)
    if (value.public_key_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_key_json)
    if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields are written from tag 4 down to tag 1 after the unknown bytes because the reverse writer
   * prepends. This gives the same byte order as the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, value: FinishMfaVerificationRequest):
      Unit {
    writer.writeBytes(value.unknownFields)
    if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.domain)
    if (value.public_key_json != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.public_key_json)
    if (value.otp != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.otp)
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
  }

  public override fun decode(reader: ProtoReader): FinishMfaVerificationRequest {
    var sessionId: String = ""
    var otp: String = ""
    var publicKeyJson: String = ""
    var domain: String = ""
    // forEachTag reads tags until the message ends and returns the bytes gathered by
    // readUnknownField. A repeated tag overwrites the earlier value, so the last occurrence wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> sessionId = ProtoAdapter.STRING.decode(reader)
        2 -> otp = ProtoAdapter.STRING.decode(reader)
        3 -> publicKeyJson = ProtoAdapter.STRING.decode(reader)
        4 -> domain = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return FinishMfaVerificationRequest(
      session_id = sessionId,
      otp = otp,
      public_key_json = publicKeyJson,
      domain = domain,
      unknownFields = unknownFields
    )
  }

  /**
   * Must equal the byte count of encode. For example, an otp of "123456" at tag 2 adds 1 key byte,
   * 1 length byte and 6 data bytes, for 8.
   */
  public override fun encodedSize(`value`: FinishMfaVerificationRequest): Int {
    var size = value.unknownFields.size
    if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
    if (value.otp != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.otp)
    if (value.public_key_json != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
        value.public_key_json)
    if (value.domain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.domain)
    return size
  }

  /**
   * Only the unknown fields are dropped; all four strings are copied unchanged.
   */
  public override fun redact(`value`: FinishMfaVerificationRequest): FinishMfaVerificationRequest =
      FinishMfaVerificationRequest(
    session_id = value.session_id,
    otp = value.otp,
    public_key_json = value.public_key_json,
    domain = value.domain,
    unknownFields = ByteString.EMPTY
  )
}
