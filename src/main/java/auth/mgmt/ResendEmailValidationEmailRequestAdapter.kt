/*
 * Wire ProtoAdapter for ResendEmailValidationEmailRequest, whose single string field uses tag 2,
 * so a tag 1 on the wire is kept as an unknown field. An empty URL is the proto3 default and is
 * neither written nor counted. Decoding starts from that empty default.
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

public class ResendEmailValidationEmailRequestAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: ResendEmailValidationEmailRequest?,
  sourceLocation: String,
) : ProtoAdapter<ResendEmailValidationEmailRequest>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: ResendEmailValidationEmailRequest) {
    // An empty URL writes nothing, so only unknown fields, if any, reach the output.
    if (value.validationUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.validationUrl)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer emits back to front, so writing unknown fields first places them after tag
   * 2 in the final bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: ResendEmailValidationEmailRequest) {
    writer.writeBytes(value.unknownFields)
    if (value.validationUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.validationUrl)
  }

  override fun decode(reader: ProtoReader): ResendEmailValidationEmailRequest {
    var validationUrl: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Any other tag, including 1, is preserved as an unknown field, and a repeated tag 2 keeps
        // the last value.
        2 -> validationUrl = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return ResendEmailValidationEmailRequest(
      validationUrl = validationUrl,
      unknownFields = unknownFields
    )
  }

  /**
   * Mirrors the conditions in encode, so the size equals the bytes written.
   */
  override fun encodedSize(`value`: ResendEmailValidationEmailRequest): Int {
    var size = value.unknownFields.size
    if (value.validationUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.validationUrl)
    return size
  }

  /**
   * Leaves the URL unchanged and drops only the unknown fields.
   */
  override fun redact(`value`: ResendEmailValidationEmailRequest): ResendEmailValidationEmailRequest = ResendEmailValidationEmailRequest(
    validationUrl = value.validationUrl,
    unknownFields = ByteString.EMPTY
  )
}
