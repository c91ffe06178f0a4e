/*
 * Serializes ListMfaDevicesRequest, which has no declared fields. Decoding keeps every tag as an
 * unknown field. Both encoders just write those kept bytes, so the size is simply their length and
 * redaction empties the message.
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

public class ListMfaDevicesRequestAdapter(
  fieldEncoding: FieldEncoding,
  `type`: c_2<*>,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: ListMfaDevicesRequest?,
  sourceFile: String?
) : ProtoAdapter<ListMfaDevicesRequest>(fieldEncoding, type, typeUrl, syntax, emptyValue, sourceFile) {
  override fun encode(writer: ProtoWriter, value: ListMfaDevicesRequest) {
    val m = value
    writer.writeBytes(m.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: ListMfaDevicesRequest) {
    val m = value
    // A single write is the same in either direction, so this matches the forward encoder.
    writer.writeBytes(m.unknownFields)
  }

  override fun decode(reader: ProtoReader): ListMfaDevicesRequest {
    // A message containing any tags still decodes, and all of them are kept in unknownFields.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return ListMfaDevicesRequest(
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: ListMfaDevicesRequest): Int {
    val m = value
    // For example, a decoded message that kept 7 unknown bytes reports 7 here.
    var size = m.unknownFields.size
    return size
  }

  override fun redact(`value`: ListMfaDevicesRequest): ListMfaDevicesRequest {
    // Drops all retained bytes and returns the empty request.
    return ListMfaDevicesRequest(ByteString.EMPTY)
  }
}
