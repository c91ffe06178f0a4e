/*
 * Encodes and decodes CodeSessionOptions in the protobuf wire format under proto3 rules.
 * client_id, code and redirect_uri are fields 1, 2 and 3, empty strings are left out, and tags it
 * does not know are kept as unknown fields.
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

class CodeSessionOptionsAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: CodeSessionOptions?,
  sourceLocation: String,
) : ProtoAdapter<CodeSessionOptions>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: CodeSessionOptions) {
    // An empty string is the proto3 default and is not written, so decoding gives back the same
    // empty value.
    if (value.clientId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientId)
    if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code)
    if (value.redirectUri != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.redirectUri)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills its buffer from the end, so the steps run in the opposite order:
   * unknown fields first, then fields 3, 2 and 1. This gives the same byte order as the forward
   * encoder.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: CodeSessionOptions) {
    writer.writeBytes(value.unknownFields)
    if (value.redirectUri != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.redirectUri)
    if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.code)
    if (value.clientId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.clientId)
  }

  override fun decode(reader: ProtoReader): CodeSessionOptions {
    var clientId: String = ""
    var code: String = ""
    var redirectUri: String = ""
    // forEachTag returns the bytes of every tag passed to readUnknownField; if a field number
    // repeats, its last value wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> clientId = ProtoAdapter.STRING.decode(reader)
        2 -> code = ProtoAdapter.STRING.decode(reader)
        3 -> redirectUri = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CodeSessionOptions(
      clientId = clientId,
      code = code,
      redirectUri = redirectUri,
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: CodeSessionOptions): Int {
    // Must count exactly what encode writes, with the same empty-string skips.
    var size = value.unknownFields.size
    if (value.clientId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.clientId)
    if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.code)
    if (value.redirectUri != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.redirectUri)
    return size
  }

  /**
   * No field is marked as redacted, so all three strings are kept; only the unknown fields are
   * dropped.
   */
  override fun redact(`value`: CodeSessionOptions): CodeSessionOptions = CodeSessionOptions(
    clientId = value.clientId,
    code = value.code,
    redirectUri = value.redirectUri,
    unknownFields = ByteString.EMPTY
  )
}
