/*
 * Wire ProtoAdapter for SetBirthDateRequest that encodes its optional birth_date instant under tag
 * 1 through Wire's INSTANT adapter. A null birth date is neither written nor counted in the size,
 * and an absent tag decodes back to null. Other tags are kept as unknown fields and written after
 * the birth date.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import java.time.Instant
import kotlin.reflect.KClass
import okio.ByteString

/**
 * Typed to SetBirthDateRequest; every construction parameter passes straight through to
 * ProtoAdapter.
 */
public class TimestampMessageAdapter(
  fieldEncoding: FieldEncoding,
  messageType: KClass<*>,
  typeUrl: String,
  syntax: Syntax,
  identity: SetBirthDateRequest?,
  sourceLocation: String,
) : ProtoAdapter<SetBirthDateRequest>(
  fieldEncoding,
  messageType,
  typeUrl,
  syntax,
  identity,
  sourceLocation
) {
  override fun encode(writer: ProtoWriter, `value`: SetBirthDateRequest) {
    // Only a present birth date is written; unknown fields follow it.
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.birth_date)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: SetBirthDateRequest) {
    // The reverse writer fills from the end, so unknown fields written first appear after tag 1,
    // as in the forward encoder.
    writer.writeBytes(value.unknownFields)
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 1, value.birth_date)
  }

  override fun decode(reader: ProtoReader): SetBirthDateRequest {
    // Starts null, so a message without tag 1 yields a request with no birth date; a repeated tag
    // 1 keeps the last value.
    var birthDate: Instant? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> birthDate = ProtoAdapter.INSTANT.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return SetBirthDateRequest(
      birth_date = birthDate,
      unknownFields = unknownFields
    )
  }

  /**
   * Matches encode: the unknown field bytes, plus tag 1 only when a birth date is present.
   */
  override fun encodedSize(`value`: SetBirthDateRequest): Int {
    var size = value.unknownFields.size
    if (value.birth_date != null) size += ProtoAdapter.INSTANT.encodedSizeWithTag(1, value.birth_date)
    return size
  }

  /**
   * A present birth date goes through INSTANT.redact, and unknown fields are discarded.
   */
  override fun redact(`value`: SetBirthDateRequest): SetBirthDateRequest = SetBirthDateRequest(
    birth_date = value.birth_date?.let(ProtoAdapter.INSTANT::redact),
    unknownFields = ByteString.EMPTY
  )
}
