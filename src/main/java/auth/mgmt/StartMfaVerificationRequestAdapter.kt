/*
 * Serializes StartMfaVerificationRequest to and from protobuf, mapping session_id,
 * multi_factor_device_id and domain to string tags 1, 2 and 3. Empty strings are defaults and are
 * never written, so encodedSize, the forward encoder and the reverse encoder must share the same
 * checks to agree on length. Decoding keeps unrecognized tags as unknown bytes.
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

class StartMfaVerificationRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: StartMfaVerificationRequest?,
  sourceFile: String?
) : ProtoAdapter<StartMfaVerificationRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: StartMfaVerificationRequest): Int {
    // Example: a session_id of 10 ASCII characters adds 1 key byte, 1 length byte and 10 data
    // bytes, 12 in all. Strings of 128 bytes or more need a two-byte length.
    var size = value.unknownFields.size
    if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
    if (value.multi_factor_device_id != "") size +=
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.multi_factor_device_id)
    if (value.domain != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain)
    return size
  }

  override fun encode(writer: ProtoWriter, value: StartMfaVerificationRequest) {
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
    if (value.multi_factor_device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.multi_factor_device_id)
    if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter,
      value: StartMfaVerificationRequest) {
    // The reverse writer prepends, so writing the unknown bytes first and then tags 3, 2 and 1
    // produces tags 1, 2, 3 followed by the unknown bytes, matching the forward encoder.
    writer.writeBytes(value.unknownFields)
    if (value.domain != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
    if (value.multi_factor_device_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2,
        value.multi_factor_device_id)
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
  }

  override fun decode(reader: ProtoReader): StartMfaVerificationRequest {
    var session_id = ""
    var multi_factor_device_id = ""
    var domain = ""
    // Missing fields keep their empty default, and a repeated tag keeps the last value read.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> session_id = ProtoAdapter.STRING.decode(reader)
        2 -> multi_factor_device_id = ProtoAdapter.STRING.decode(reader)
        3 -> domain = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StartMfaVerificationRequest(
      session_id = session_id,
      multi_factor_device_id = multi_factor_device_id,
      domain = domain,
      unknownFields = unknownFields
    )
  }

  /**
   * Copies all three strings unchanged and clears only the unknown bytes.
   */
  override fun redact(value: StartMfaVerificationRequest): StartMfaVerificationRequest =
      StartMfaVerificationRequest(
    value.session_id,
    value.multi_factor_device_id,
    value.domain,
    ByteString.EMPTY
  )
}
