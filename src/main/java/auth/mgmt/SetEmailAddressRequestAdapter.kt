/*
 * Encodes and decodes SetEmailAddressRequest in protobuf form, with new_email as field 1 and
 * validation_url as field 2, both strings. Any other tags are carried through as unknown bytes.
 * Empty strings are treated as defaults and are never written, so encodedSize and both encode
 * paths must apply the same checks to agree on length.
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

class SetEmailAddressRequestAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<*>?,
  typeUrl: String?,
  syntax: Syntax,
  identity: SetEmailAddressRequest?,
  sourceFile: String?
) : ProtoAdapter<SetEmailAddressRequest>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  override fun encodedSize(value: SetEmailAddressRequest): Int {
    // Example: a new_email of five ASCII characters adds one key byte, one length byte and five
    // data bytes, seven in total.
    var size = value.unknownFields.size
    if (value.new_email != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.new_email)
    if (value.validation_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.validation_url)
    return size
  }

  override fun encode(writer: ProtoWriter, value: SetEmailAddressRequest) {
    if (value.new_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_email)
    if (value.validation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.validation_url)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: SetEmailAddressRequest) {
    // The reverse writer prepends, so writing the unknown bytes first and the fields in descending
    // tag order yields the same byte layout as the forward encoder.
    writer.writeBytes(value.unknownFields)
    if (value.validation_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.validation_url)
    if (value.new_email != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.new_email)
  }

  override fun decode(reader: ProtoReader): SetEmailAddressRequest {
    var new_email = ""
    var validation_url = ""
    // Fields absent from the input stay empty, and if a tag repeats, the last value wins.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> new_email = ProtoAdapter.STRING.decode(reader)
        2 -> validation_url = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SetEmailAddressRequest(
      new_email = new_email,
      validation_url = validation_url,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps both strings unchanged and drops only the unknown bytes.
   */
  override fun redact(value: SetEmailAddressRequest): SetEmailAddressRequest = SetEmailAddressRequest(
    value.new_email,
    value.validation_url,
    ByteString.EMPTY
  )
}
