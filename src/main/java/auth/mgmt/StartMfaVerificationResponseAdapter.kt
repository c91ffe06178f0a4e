/*
 * Serializes StartMfaVerificationResponse with topt_challenge as field 1, written through the
 * EMPTY adapter, and web_authn_challenge as field 2, written as a string. Any other tag is kept as
 * unknown bytes. The tagged helpers skip null fields, so the unset member of the pair emits
 * nothing. Decoding passes its results to the constructor, which rejects input that sets both
 * fields.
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

internal class StartMfaVerificationResponseAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  rtype: String?,
  syntax: Syntax,
  identity: StartMfaVerificationResponse?,
  sourceFile: String?,
) : ProtoAdapter<StartMfaVerificationResponse>(
  fieldEncoding,
  messageType,
  rtype,
  syntax,
  identity,
  sourceFile,
) {
  override fun encodedSize(`value`: StartMfaVerificationResponse): Int {
    var size = value.unknownFields.size
    size += EMPTY.encodedSizeWithTag(1, value.topt_challenge)
    size += STRING.encodedSizeWithTag(2, value.web_authn_challenge)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: StartMfaVerificationResponse) {
    EMPTY.encodeWithTag(writer, 1, value.topt_challenge)
    STRING.encodeWithTag(writer, 2, value.web_authn_challenge)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * Fields go in descending tag order because the reverse writer prepends. The output then reads
   * field 1, field 2, then the unknown bytes.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: StartMfaVerificationResponse) {
    writer.writeBytes(value.unknownFields)
    STRING.encodeWithTag(writer, 2, value.web_authn_challenge)
    EMPTY.encodeWithTag(writer, 1, value.topt_challenge)
  }

  override fun decode(reader: ProtoReader): StartMfaVerificationResponse {
    var toptChallenge: Unit? = null
    var webAuthnChallenge: String? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // A repeated tag overwrites the earlier value, so the last occurrence wins.
        1 -> toptChallenge = EMPTY.decode(reader)
        2 -> webAuthnChallenge = STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return StartMfaVerificationResponse(
      topt_challenge = toptChallenge,
      web_authn_challenge = webAuthnChallenge,
      unknownFields = unknownFields
    )
  }

  /**
   * Only unknown bytes are removed; the string challenge is kept as it is.
   */
  override fun redact(`value`: StartMfaVerificationResponse): StartMfaVerificationResponse =
      StartMfaVerificationResponse(
    topt_challenge = value.topt_challenge?.let { EMPTY.redact(it) },
    web_authn_challenge = value.web_authn_challenge,
    unknownFields = ByteString.EMPTY
  )}
