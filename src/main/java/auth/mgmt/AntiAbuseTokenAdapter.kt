/*
 * Converts AntiAbuseToken to and from the protobuf wire format, with field 1 holding
 * turnstile_token and every other tag kept as unknown bytes. The size method and both write paths
 * must agree on which fields they emit.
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

internal class AntiAbuseTokenAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  rtype: String?,
  syntax: Syntax,
  identity: AntiAbuseToken?,
  sourceFile: String?,
) : ProtoAdapter<AntiAbuseToken>(
  fieldEncoding,
  messageType,
  rtype,
  syntax,
  identity,
  sourceFile,
) {
  override fun encodedSize(`value`: AntiAbuseToken): Int {
    var size = value.unknownFields.size
    // A null token adds nothing because encodedSizeWithTag skips null values, but a non-null empty
    // string is still counted and written.
    size += STRING.encodedSizeWithTag(1, value.turnstile_token)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: AntiAbuseToken) {
    STRING.encodeWithTag(writer, 1, value.turnstile_token)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills from the end, so unknownFields are written first. They end up after
   * field 1 in the output, which matches the forward order.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: AntiAbuseToken) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 1, value.turnstile_token)
  }

  override fun decode(reader: ProtoReader): AntiAbuseToken {
    var turnstileToken: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> turnstileToken = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return AntiAbuseToken(
      turnstile_token = turnstileToken,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps the token and drops only the unknown bytes.
   */
  override fun redact(`value`: AntiAbuseToken): AntiAbuseToken = AntiAbuseToken(
    turnstile_token = value.turnstile_token,
    unknownFields = ByteString.EMPTY
  )}
