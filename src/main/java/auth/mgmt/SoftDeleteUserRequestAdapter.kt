/*
 * Serializes SoftDeleteUserRequest, which defines no fields. The encoded size is just the unknown
 * byte count, and both encoders copy those bytes verbatim. Decoding treats every tag as unknown
 * and keeps it, so no input data is lost in a round trip.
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

class SoftDeleteUserRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SoftDeleteUserRequest?,
  sourceFile: String?
) : ProtoAdapter<SoftDeleteUserRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SoftDeleteUserRequest): Int {
    var size = value.unknownFields.size
    return size
  }

  override fun encode(writer: ProtoWriter, value: SoftDeleteUserRequest) {
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SoftDeleteUserRequest) {
    writer.writeBytes(value.unknownFields)
  }

  override fun decode(reader: ProtoReader): SoftDeleteUserRequest {
    // With no known tags, the when has only its else branch.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        else -> reader.readUnknownField(tag)
      }
    }
    return SoftDeleteUserRequest(
      unknownFields = unknownFields
    )
  }

  /**
   * Drops the unknown bytes, leaving a message that encodes to zero bytes.
   */
  override fun redact(value: SoftDeleteUserRequest): SoftDeleteUserRequest = SoftDeleteUserRequest(
    ByteString.EMPTY
  )
}
