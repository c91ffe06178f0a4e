/*
 * Encodes UpdateProfileImageRequest with profile_image as field 2, and treats every other tag,
 * including 1, as unknown bytes. Under proto3 implicit presence an empty image is neither sized
 * nor written, so it round-trips as ByteString.EMPTY. The size method and both write paths use the
 * same check so they stay consistent.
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

internal class UpdateProfileImageRequestAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  rtype: String?,
  syntax: Syntax,
  identity: UpdateProfileImageRequest?,
  sourceFile: String?,
) : ProtoAdapter<UpdateProfileImageRequest>(
  fieldEncoding,
  messageType,
  rtype,
  syntax,
  identity,
  sourceFile,
) {
  override fun encodedSize(`value`: UpdateProfileImageRequest): Int {
    var size = value.unknownFields.size
    // Example: a 3-byte image adds 1 tag byte, 1 length byte and 3 data bytes, 5 in all; an empty
    // image adds 0.
    if (value.profile_image != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(2,
        value.profile_image)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: UpdateProfileImageRequest) {
    if (value.profile_image != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.profile_image)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: UpdateProfileImageRequest) {
    writer.writeBytes(value.unknownFields)
    if (value.profile_image != ByteString.EMPTY) BYTES.encodeWithTag(writer, 2, value.profile_image)
  }

  override fun decode(reader: ProtoReader): UpdateProfileImageRequest {
    // Starts empty so that a message lacking tag 2 still yields the required non-null field.
    var profileImage: ByteString = ByteString.EMPTY
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        2 -> profileImage = BYTES.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UpdateProfileImageRequest(
      profile_image = profileImage,
      unknownFields = unknownFields
    )
  }

  override fun redact(`value`: UpdateProfileImageRequest): UpdateProfileImageRequest =
      UpdateProfileImageRequest(
    profile_image = value.profile_image,
    unknownFields = ByteString.EMPTY
  )}
