/*
 * Converts CreateAnonUserRequest to and from protobuf bytes. The key is field 1 and is written
 * only when non-empty, while any other tag read in is kept as an unknown field and written back
 * unchanged. The two encoders, encodedSize and decode must all follow that same rule so that sizes
 * and bytes agree.
 */
package selbetra

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

public class CreateAnonUserRequestAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: CreateAnonUserRequest?,
  sourceFile: String?,
) : ProtoAdapter<CreateAnonUserRequest>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile,
) {
  public override fun encode(writer: ProtoWriter, `value`: CreateAnonUserRequest): Unit {
    // Proto3 omits fields equal to the default, so an empty key writes nothing.
    if (value.publicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.publicKey)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills from the end, so writing unknown fields first places them last,
   * giving the same bytes as the forward encoder.
   */
  public override fun encode(writer: ReverseProtoWriter, `value`: CreateAnonUserRequest): Unit {
    writer.writeBytes(value.unknownFields)
    if (value.publicKey != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.publicKey)
  }

  public override fun decode(reader: ProtoReader): CreateAnonUserRequest {
    // Starts at the proto3 default, so input without field 1 decodes to an empty key.
    var publicKey: ByteString = ByteString.EMPTY
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated field 1 overwrites the earlier one, so the last value read wins.
        1 -> publicKey = BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateAnonUserRequest(
      publicKey = publicKey,
      unknownFields = unknownFields
    )
  }

  public override fun encodedSize(`value`: CreateAnonUserRequest): Int {
    var size = value.unknownFields.size
    // For example, a 32-byte key adds 1 tag byte, 1 length byte and 32 data bytes, 34 in all.
    if (value.publicKey != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(1, value.publicKey)
    return size
  }

  /**
   * Keeps the key and drops only the unknown fields.
   */
  public override fun redact(`value`: CreateAnonUserRequest): CreateAnonUserRequest =
      CreateAnonUserRequest(
    publicKey = value.publicKey,
    unknownFields = ByteString.EMPTY
  )
}
