/*
 * Holds one user record as an immutable proto3 message value. Serialization goes through the
 * shared ADAPTER in the companion object, which the Message base class receives together with the
 * raw unknown-field bytes. Equality, hashing and the printed form are defined here over every
 * declared field plus those bytes. There is no builder, so new values come only from the
 * constructor, whether called by other code or by the adapter's decode and redact.
 */
package user

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import java.time.Instant
import okio.ByteString

/**
 * Nullable properties (the two timestamps, blocked_reason and email_domain) can tell absent apart
 * from set. Plain strings, booleans and the int use empty, false and 0 as their absent value, and
 * the adapter leaves those values off the wire.
 */
class User(
  val user_id: String,
  val create_time: Instant?,
  val email: String,
  val profile_image: String,
  val given_name: String,
  val family_name: String,
  val x_subscription_type: String,
  val x_user_id: String,
  val x_username: String,
  val role: String,
  val email_confirmed: Boolean,
  val tos_accepted_version: Int,
  val blocked_reason: String?,
  acl_strings: List<String>,
  val deleted: Boolean,
  val session_tier_id: String,
  val birth_date: Instant?,
  val email_domain: String?,
  unknownFields: ByteString
) : Message<User, Nothing>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is not stored as given: it is passed through immutableCopyOf,
   * together with the field name. The adapter's decode hands in its own mutable list here.
   */
  val acl_strings: List<String> = immutableCopyOf("acl_strings", acl_strings)

  /**
   * Always throws, so a changed copy must be built by calling the constructor with every field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two users are equal only if every field and the preserved unknown-field bytes match. Two
   * decodings that differ only in unrecognized tags therefore compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is User) return false
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (create_time != other.create_time) return false
    if (email != other.email) return false
    if (profile_image != other.profile_image) return false
    if (given_name != other.given_name) return false
    if (family_name != other.family_name) return false
    if (x_subscription_type != other.x_subscription_type) return false
    if (x_user_id != other.x_user_id) return false
    if (x_username != other.x_username) return false
    if (role != other.role) return false
    if (email_confirmed != other.email_confirmed) return false
    if (tos_accepted_version != other.tos_accepted_version) return false
    if (blocked_reason != other.blocked_reason) return false
    if (acl_strings != other.acl_strings) return false
    if (deleted != other.deleted) return false
    if (session_tier_id != other.session_tier_id) return false
    if (birth_date != other.birth_date) return false
    if (email_domain != other.email_domain) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * user whose hash works out to exactly 0 is recomputed on every call. Each step multiplies by 37
   * and adds the next field's hash, with null counting as 0. For example, a running value of 5
   * followed by a field hash of 2 gives 5*37+2 = 187.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + user_id.hashCode()
      result = result * 37 + (create_time?.hashCode() ?: 0)
      result = result * 37 + email.hashCode()
      result = result * 37 + profile_image.hashCode()
      result = result * 37 + given_name.hashCode()
      result = result * 37 + family_name.hashCode()
      result = result * 37 + x_subscription_type.hashCode()
      result = result * 37 + x_user_id.hashCode()
      result = result * 37 + x_username.hashCode()
      result = result * 37 + role.hashCode()
      result = result * 37 + email_confirmed.hashCode()
      result = result * 37 + tos_accepted_version.hashCode()
      result = result * 37 + (blocked_reason?.hashCode() ?: 0)
      result = result * 37 + acl_strings.hashCode()
      result = result * 37 + deleted.hashCode()
      result = result * 37 + session_tier_id.hashCode()
      result = result * 37 + (birth_date?.hashCode() ?: 0)
      result = result * 37 + (email_domain?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null optional fields and an empty acl_strings list are left out, but empty strings, false and
   * 0 are still printed. String values pass through sanitize first. Output looks like
   * User{user_id=..., email=..., ...}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """user_id=${sanitize(user_id)}"""
    if (create_time != null) result += """create_time=$create_time"""
    result += """email=${sanitize(email)}"""
    result += """profile_image=${sanitize(profile_image)}"""
    result += """given_name=${sanitize(given_name)}"""
    result += """family_name=${sanitize(family_name)}"""
    result += """x_subscription_type=${sanitize(x_subscription_type)}"""
    result += """x_user_id=${sanitize(x_user_id)}"""
    result += """x_username=${sanitize(x_username)}"""
    result += """role=${sanitize(role)}"""
    result += """email_confirmed=$email_confirmed"""
    result += """tos_accepted_version=$tos_accepted_version"""
    if (blocked_reason != null) result += """blocked_reason=${sanitize(blocked_reason)}"""
    if (acl_strings.isNotEmpty()) result += """acl_strings=${sanitize(acl_strings)}"""
    result += """deleted=$deleted"""
    result += """session_tier_id=${sanitize(session_tier_id)}"""
    if (birth_date != null) result += """birth_date=$birth_date"""
    if (email_domain != null) result += """email_domain=${sanitize(email_domain)}"""
    return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * This is the single adapter shared by every instance. It declares the message as
     * length-delimited and proto3 with no identity value, and tags it with its type URL and source
     * proto file name.
     */
    @JvmField
    val ADAPTER: UserAdapter = UserAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      User::class,
      "type.googleapis.com/prod_auth.User",
      Syntax.PROTO_3,
      null,
      "prod_auth.proto"
    )
  }
}
