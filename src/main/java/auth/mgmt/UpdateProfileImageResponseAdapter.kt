/*
 * Encodes UpdateProfileImageResponse with asset_key as field 1 and keeps other tags as unknown
 * bytes. An empty key is treated as the proto3 default and omitted. The encoded size, forward
 * write and reverse write must therefore share the same emptiness check, or the reported size will
 * not match the bytes written.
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

internal class UpdateProfileImageResponseAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  rtype: String?,
  syntax: Syntax,
  identity: UpdateProfileImageResponse?,
  sourceFile: String?,
) : ProtoAdapter<UpdateProfileImageResponse>(
  fieldEncoding,
  messageType,
  rtype,
  syntax,
  identity,
  sourceFile,
) {
  override fun encodedSize(`value`: UpdateProfileImageResponse): Int {
    var size = value.unknownFields.size
    // Example: asset_key "ab" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, 4 in all.
    if (value.asset_key != "") size += STRING.encodedSizeWithTag(1, value.asset_key)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: UpdateProfileImageResponse) {
    if (value.asset_key != "") STRING.encodeWithTag(writer, 1, value.asset_key)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: UpdateProfileImageResponse) {
    writer.writeBytes(value.unknownFields)
    if (value.asset_key != "") STRING.encodeWithTag(writer, 1, value.asset_key)
  }

  override fun decode(reader: ProtoReader): UpdateProfileImageResponse {
    // This default lets a message without tag 1 decode to an empty key instead of failing the
    // non-null constructor.
    var assetKey: String = ""
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> assetKey = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return UpdateProfileImageResponse(
      asset_key = assetKey,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps the key and drops only unknownFields.
   */
  override fun redact(`value`: UpdateProfileImageResponse): UpdateProfileImageResponse =
      UpdateProfileImageResponse(
    asset_key = value.asset_key,
    unknownFields = ByteString.EMPTY
  )}
