/*
 * Reads and writes GetUserRequest on the wire. The type declares no fields, so every incoming tag
 * is treated as unknown and kept. Encoding writes those kept bytes back out, which carries unknown
 * content through a decode and re-encode.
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

public class GetUserRequestAdapter(
  fieldEncoding: FieldEncoding,
  `type`: c_2<*>,
  typeUrl: String?,
  syntax: Syntax,
  emptyValue: GetUserRequest?,
  sourceFile: String?
) : ProtoAdapter<GetUserRequest>(fieldEncoding, type, typeUrl, syntax, emptyValue, sourceFile) {
  override fun encode(writer: ProtoWriter, value: GetUserRequest) {
    val m = value
    writer.writeBytes(m.unknownFields)
  }

  /**
   * There is only one chunk to write, so reverse order changes nothing here.
   */
  override fun encode(writer: ReverseProtoWriter, value: GetUserRequest) {
    val m = value
    writer.writeBytes(m.unknownFields)
  }

  override fun decode(reader: ProtoReader): GetUserRequest {
    // Each tag, whatever its number, is handed to readUnknownField and collected.
    val unknownFields = reader.forEachTag(reader::readUnknownField)
    return GetUserRequest(
      unknownFields = unknownFields
    )
  }

  override fun encodedSize(`value`: GetUserRequest): Int {
    val m = value
    // An empty request encodes to 0 bytes.
    var size = m.unknownFields.size
    return size
  }

  override fun redact(`value`: GetUserRequest): GetUserRequest {
    // Redaction always leaves an empty request.
    return GetUserRequest(ByteString.EMPTY)
  }
}
