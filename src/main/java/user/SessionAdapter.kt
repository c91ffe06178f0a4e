/*
 * Encodes, sizes, decodes and redacts Session messages in the protobuf wire format with Wire. Each
 * of the five fields is written only when it differs from its proto3 default: an empty string, the
 * UNSPECIFIED status or a null instant. encodedSize applies the same tests, so its count matches
 * what encode writes. Bytes the decoder did not recognize are carried in unknownFields and written
 * back after the known fields, so a message passes through a decode and re-encode with them
 * intact.
 */
package user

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
 * Adapter for the protobuf message prod_auth.Session
 */
class SessionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<Session>,
  typeUrl: String,
  syntax: Syntax,
  identity: Session?,
  sourceFile: String,
) : ProtoAdapter<Session>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Sums the tag, length and payload bytes of each present field plus the raw unknown bytes. For
   * example, a session_id of "abc" adds 1 tag byte, 1 length byte and 3 payload bytes, 5 in all.
   * An all-default Session with no unknown fields sizes to 0.
   */
  override fun encodedSize(`value`: Session): Int {
    var size_ = value.unknownFields.size
    if (value.session_id != "") size_ += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
    if (value.user_id != "") size_ += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_id)
    if (value.status != SessionStatus.SESSION_STATUS_UNSPECIFIED) size_ +=
        SessionStatus.ADAPTER.encodedSizeWithTag(3, value.status)
    if (value.create_time != null) size_ += ProtoAdapter.INSTANT.encodedSizeWithTag(4, value.create_time)
    if (value.expires_at != null) size_ += ProtoAdapter.INSTANT.encodedSizeWithTag(5, value.expires_at)
    return size_
  }

  override fun encode(writer: ProtoWriter, `value`: Session) {
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
    if (value.status != SessionStatus.SESSION_STATUS_UNSPECIFIED)
        SessionStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
    if (value.expires_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.expires_at)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds its output back to front, so fields go in from tag 5 down to tag 1
   * with the unknown bytes first. The finished bytes then read in the same order that the forward
   * encode produces.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: Session) {
    writer.writeBytes(value.unknownFields)
    if (value.expires_at != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 5, value.expires_at)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 4, value.create_time)
    if (value.status != SessionStatus.SESSION_STATUS_UNSPECIFIED)
        SessionStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_id)
    if (value.session_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
  }

  override fun decode(reader: ProtoReader): Session {
    var sessionId: String = ""
    var userId: String = ""
    var status: SessionStatus = SessionStatus.SESSION_STATUS_UNSPECIFIED
    var createTime: Instant? = null
    var expiresAt: Instant? = null
    // forEachTag reads tags until the message ends and returns whatever readUnknownField and
    // addUnknownField collected. A field repeated on the wire keeps its last value, and absent
    // fields keep the defaults set above.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> sessionId = ProtoAdapter.STRING.decode(reader)
        2 -> userId = ProtoAdapter.STRING.decode(reader)
        // A status number this build does not know is kept as a varint unknown field, so it
        // survives a re-encode; status stays UNSPECIFIED.
        3 -> try {
            status = SessionStatus.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
        4 -> createTime = ProtoAdapter.INSTANT.decode(reader)
        5 -> expiresAt = ProtoAdapter.INSTANT.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Session(
      session_id = sessionId,
      user_id = userId,
      status = status,
      create_time = createTime,
      expires_at = expiresAt,
      unknownFields = unknownFields
    )
  }

  /**
   * Keeps the identifiers and status, passes each present timestamp through the instant adapter's
   * redact, and drops all unknown bytes.
   */
  override fun redact(`value`: Session): Session = Session(
    session_id = value.session_id,
    user_id = value.user_id,
    status = value.status,
    create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
    expires_at = value.expires_at?.let(ProtoAdapter.INSTANT::redact),
    unknownFields = ByteString.EMPTY
  )
}
