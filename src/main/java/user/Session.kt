/*
 * A Wire proto3 message for a session, with two strings, a status enum and two optional
 * timestamps, plus unknown fields kept for re-encoding. Equality compares every field including
 * the unknown fields, and the hash is built from the same fields in the same order and cached
 * after its first computation. toString passes the strings through Wire's sanitize, which escapes
 * characters such as commas and braces so they cannot be mistaken for separators.
 */
package user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Proto3 message for a signed-in session. The strings and status use their type default to mean
 * absent, the two times use null.
 */
class Session(
  val session_id: String,
  val user_id: String,
  val status: SessionStatus,
  val create_time: Instant?,
  val expires_at: Instant?,
  unknownFields: ByteString
) : Message<Session, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists in this build, so any call always throws. Construct the message directly
   * instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * The first field that differs returns false, so field order affects only speed.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Session) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (user_id != other.user_id) return false
    if (status != other.status) return false
    if (create_time != other.create_time) return false
    if (expires_at != other.expires_at) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is Message's cache field, where 0 means not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + session_id.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + status.hashCode()
      // A null time adds 0, so a null time and a time whose hash is 0 hash alike, though equals
      // still tells them apart.
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + (expires_at?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """session_id=${sanitize(session_id)}"""
    result += """user_id=${sanitize(user_id)}"""
    result += """status=$status"""
    // Times appear only when set, so a session without them prints just session_id, user_id and
    // status.
    if (create_time != null) result += """create_time=$create_time"""
    if (expires_at != null) result += """expires_at=$expires_at"""
    return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Message receives this ADAPTER at construction, so every Session encodes through this one
     * instance.
     */
    @JvmField
    val ADAPTER: SessionAdapter = SessionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Session::class,
      "type.googleapis.com/prod_auth.Session",
      Syntax.PROTO_3,
      null,
      "prod_auth.proto"
    )
  }
}
