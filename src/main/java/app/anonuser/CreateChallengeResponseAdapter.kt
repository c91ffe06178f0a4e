/*
 * Converts CreateChallengeResponse to and from protobuf wire bytes. Field 1 holds the challenge
 * bytes, and field 2 holds the expiration, encoded through Wire's INSTANT adapter as a timestamp
 * message. Empty challenge bytes and a null expiration are not written, and decode restores them
 * as ByteString.EMPTY and null. Both encoders and encodedSize skip the same cases, which keeps the
 * computed size equal to the bytes written. Unknown tags are collected during decode and written
 * back after the known fields.
 */
package app.anonuser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.time.Instant
import kotlin.reflect.KClass

public class CreateChallengeResponseAdapter(
  fieldEncoding: FieldEncoding,
  `type`: KClass<*>,
  typeUrl: String?,
  syntax: Syntax,
  identity: CreateChallengeResponse?,
  sourceFile: String?,
) : ProtoAdapter<CreateChallengeResponse>(
  fieldEncoding,
  type,
  typeUrl,
  syntax,
  identity,
  sourceFile,
) {
  public override fun encode(writer: ProtoWriter, `value`: CreateChallengeResponse): Unit {
    if (value.challenge != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.challenge)
    if (value.challengeExpirationTime != null) INSTANT.encodeWithTag(writer, 2,
        value.challengeExpirationTime)
    writer.writeBytes(value.unknownFields)
  }

  public override fun encode(writer: ReverseProtoWriter, `value`: CreateChallengeResponse): Unit {
    // Writing proceeds in reverse: unknown bytes, then field 2, then field 1. The result therefore
    // reads field 1, field 2, unknown bytes, the same layout the forward encoder produces.
    writer.writeBytes(value.unknownFields)
    if (value.challengeExpirationTime != null) INSTANT.encodeWithTag(writer, 2,
        value.challengeExpirationTime)
    if (value.challenge != ByteString.EMPTY) BYTES.encodeWithTag(writer, 1, value.challenge)
  }

  public override fun decode(reader: ProtoReader): CreateChallengeResponse {
    var challenge: ByteString = ByteString.EMPTY
    var challengeExpirationTime: Instant? = null
    // Tags other than 1 and 2 are copied into the returned unknown bytes. A repeated known tag
    // keeps its last value.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> challenge = BYTES.decode(reader)
        2 -> challengeExpirationTime = INSTANT.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return CreateChallengeResponse(
      challenge = challenge,
      challengeExpirationTime = challengeExpirationTime,
      unknownFields = unknownFields
    )
  }

  public override fun encodedSize(`value`: CreateChallengeResponse): Int {
    var size = value.unknownFields.size
    // A 16-byte challenge adds 18: one key byte, one length byte and 16 data bytes.
    if (value.challenge != ByteString.EMPTY) size += BYTES.encodedSizeWithTag(1, value.challenge)
    if (value.challengeExpirationTime != null) size += INSTANT.encodedSizeWithTag(2,
        value.challengeExpirationTime)
    return size
  }

  public override fun redact(`value`: CreateChallengeResponse): CreateChallengeResponse =
      CreateChallengeResponse(
    challenge = value.challenge,
    challengeExpirationTime = value.challengeExpirationTime?.let(INSTANT::redact),
    unknownFields = ByteString.EMPTY
  )
}
