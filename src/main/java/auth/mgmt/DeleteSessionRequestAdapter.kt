/*
 * Converts DeleteSessionRequest to and from protobuf wire format, with session_id as string field
 * 1 and unrecognised fields carried through as raw bytes. Both encode overloads and encodedSize
 * skip an empty session_id, and decode falls back to "" when tag 1 is absent. The skip rule must
 * stay the same in all three writers, or the precomputed size will not match the bytes written.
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

public class DeleteSessionRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String,
  syntax: Syntax,
  identity: DeleteSessionRequest?,
  sourceFile: String
) : ProtoAdapter<DeleteSessionRequest>(fieldEncoding, type, typeUrl, syntax, identity,
    sourceFile) {
  public override fun encode(writer: ProtoWriter, value: DeleteSessionRequest): Unit {
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer builds its output from the end, so writing the unknown bytes first here
   * places them after field 1, matching the forward encode.
   */
  public override fun encode(writer: ReverseProtoWriter, value: DeleteSessionRequest): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
  }

  public override fun decode(reader: ProtoReader): DeleteSessionRequest {
    var sessionId: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> sessionId = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return DeleteSessionRequest(
      session_id = sessionId,
      unknownFields = unknownFields
    )
  }

  public override fun encodedSize(`value`: DeleteSessionRequest): Int {
    var size = value.unknownFields.size
    // Example: a session_id of "abc" adds 1 key byte, 1 length byte and 3 data bytes, for 5.
    if (value.session_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
    return size
  }

  public override fun redact(`value`: DeleteSessionRequest): DeleteSessionRequest =
      DeleteSessionRequest(
    session_id = value.session_id,
    unknownFields = ByteString.EMPTY
  )
}
