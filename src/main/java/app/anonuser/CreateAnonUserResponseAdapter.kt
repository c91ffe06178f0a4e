/*
 * Converts CreateAnonUserResponse to and from protobuf wire bytes, with the id as string field 1
 * under proto3 rules. An empty id is never written and decodes back as empty. Both encode methods
 * and encodedSize skip the same case, so the computed size matches the bytes written. Unknown tags
 * read during decode are kept and written out again after the known field.
 */
package app.anonuser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

public class CreateAnonUserResponseAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: CreateAnonUserResponse?,
  sourceFile: String?,
) : ProtoAdapter<CreateAnonUserResponse>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile,
) {
  public override fun encode(writer: ProtoWriter, `value`: CreateAnonUserResponse): Unit {
    if (value.anonUserId != "") STRING.encodeWithTag(writer, 1, value.anonUserId)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: CreateAnonUserResponse): Unit {
    // The reverse writer fills from the back, so writing unknown bytes first makes them land after
    // field 1 in the output.
    writer.writeBytes(value.unknownFields)
    if (value.anonUserId != "") STRING.encodeWithTag(writer, 1, value.anonUserId)
  }

  public override fun decode(reader: ProtoReader): CreateAnonUserResponse {
    var anonUserId: String = ""
    // A repeated tag 1 overwrites the earlier value, so the last one wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> anonUserId = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateAnonUserResponse(
      anonUserId = anonUserId,
      unknownFields = unknownFields
    )
  }

  public override fun encodedSize(`value`: CreateAnonUserResponse): Int {
    var size = value.unknownFields.size
    // For the id "abc" this adds 5: one key byte, one length byte and three UTF-8 bytes.
    if (value.anonUserId != "") size += STRING.encodedSizeWithTag(1, value.anonUserId)
    return size
  }

  public override fun redact(`value`: CreateAnonUserResponse): CreateAnonUserResponse =
      CreateAnonUserResponse(
    anonUserId = value.anonUserId,
    unknownFields = ByteString.EMPTY
  )
}
