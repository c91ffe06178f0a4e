/*
 * Serializes SetTosAcceptedVersionRequest as a protobuf message whose only known field is
 * tos_version under tag 2, varint-encoded as INT32. Zero is the default and is skipped in the size
 * calculation and in both encode paths. On decode, any other tag, including 1, is kept as unknown
 * bytes.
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

class SetTosAcceptedVersionRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SetTosAcceptedVersionRequest?,
  sourceFile: String?
) : ProtoAdapter<SetTosAcceptedVersionRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SetTosAcceptedVersionRequest): Int {
    var size = value.unknownFields.size
    // Example: a value of 5 costs one key byte plus one varint byte, so 2 in total. A negative
    // value sign-extends to a ten-byte varint, making 11.
    if (value.tos_version != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.tos_version)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SetTosAcceptedVersionRequest) {
    if (value.tos_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tos_version)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SetTosAcceptedVersionRequest) {
    // Unknown bytes go first because the reverse writer prepends, which leaves them after the
    // field in the output.
    writer.writeBytes(value.unknownFields)
    if (value.tos_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.tos_version)
  }

  override fun decode(reader: ProtoReader): SetTosAcceptedVersionRequest {
    // Stays 0 when tag 2 is missing, and a repeated tag keeps the last value.
    var tos_version = 0
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        2 -> tos_version = ProtoAdapter.INT32.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SetTosAcceptedVersionRequest(
      tos_version = tos_version,
      unknownFields = unknownFields
    )
  }

  override fun redact(value: SetTosAcceptedVersionRequest): SetTosAcceptedVersionRequest = SetTosAcceptedVersionRequest(
    value.tos_version,
    ByteString.EMPTY
  )
}
