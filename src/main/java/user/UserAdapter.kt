/*
 * Converts User values to and from protobuf wire bytes and produces redacted copies. encodedSize,
 * both encode methods and decode must agree on one mapping from field to number and on one skip
 * rule: empty strings, false, 0 and null timestamps are not written, and decode restores exactly
 * those defaults for missing tags. The forward encode writes fields first and the preserved
 * unknown bytes last, while the reverse-writer variant issues the same calls backwards to yield
 * the same bytes. Unrecognized tags survive a decode-then-encode round trip through
 * User.unknownFields.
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
 * Adapter for the protobuf message prod_auth.User
 */
class UserAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<User>,
  typeUrl: String,
  syntax: Syntax,
  identity: User?,
  sourceFile: String,
) : ProtoAdapter<User>(fieldEncoding, type, typeUrl, syntax, identity, sourceFile) {
  /**
   * Must return exactly the number of bytes encode writes, so every skip condition here mirrors
   * encode; a mismatch corrupts the length prefix of any enclosing message. Unknown fields add
   * their raw size because they are copied verbatim. For example, user_id "abc" at tag 1 costs one
   * key byte, one length byte and three data bytes, five in total, while an empty user_id costs 0.
   */
  override fun encodedSize(`value`: User): Int {
    var size_ = value.unknownFields.size
    size_ += value.user_id.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(1, it) else 0 }
    // A timestamp counts only when non-null; any non-null Instant is encoded with no further
    // default check.
    size_ += value.create_time?.let {
      ProtoAdapter.INSTANT.encodedSizeWithTag(2, it) } ?: 0
    size_ += value.email.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(3, it) else 0 }
    size_ += value.profile_image.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(4, it) else 0 }
    size_ += value.given_name.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(5, it) else 0 }
    size_ += value.family_name.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(6, it) else 0 }
    size_ += value.x_subscription_type.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(7, it) else 0 }
    size_ += value.x_user_id.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(8, it) else 0 }
    size_ += value.x_username.let {
      // Field number 15 sits between 8 and 11 in this sequence. Only the numbers must match across
      // methods; the order here does not change the size.
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(15, it) else 0 }
    size_ += value.role.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(11, it) else 0 }
    size_ += value.email_confirmed.let {
      // email_confirmed counts only when true, matching decode's default of false. deleted follows
      // the same rule further down.
      if (it) ProtoAdapter.BOOL.encodedSizeWithTag(12, it) else 0 }
    size_ += value.tos_accepted_version.let {
      if (it != 0) ProtoAdapter.INT32.encodedSizeWithTag(13, it) else 0 }
    // The nullable fields 14 and 20 get no empty-string check, unlike the non-null strings above.
    // A present but empty blocked_reason or email_domain is therefore handed to the size call
    // rather than skipped as 0.
    size_ += ProtoAdapter.STRING.encodedSizeWithTag(14, value.blocked_reason)
    // Each list element is sized as its own tag-16 entry.
    size_ += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.acl_strings)
    size_ += value.deleted.let {
      if (it) ProtoAdapter.BOOL.encodedSizeWithTag(17, it) else 0 }
    size_ += value.session_tier_id.let {
      if (it != "") ProtoAdapter.STRING.encodedSizeWithTag(18, it) else 0 }
    size_ += value.birth_date?.let {
      ProtoAdapter.INSTANT.encodedSizeWithTag(19, it) } ?: 0
    size_ += ProtoAdapter.STRING.encodedSizeWithTag(20, value.email_domain)
    return size_
  }

  /**
   * Writes the known fields in the sequence shown, then appends unknownFields unchanged, so
   * unknown tags follow all known ones in the output.
   */
  override fun encode(writer: ProtoWriter, `value`: User) {
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.create_time)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
    if (value.profile_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image)
    if (value.given_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.given_name)
    if (value.family_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.family_name)
    if (value.x_subscription_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_subscription_type)
    if (value.x_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_user_id)
    // Tag 15 is written before tag 11 here. decode dispatches on each tag's number, so this order
    // does not matter to it.
    if (value.x_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.x_username)
    if (value.role != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.role)
    if (value.email_confirmed) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.email_confirmed)
    if (value.tos_accepted_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.tos_accepted_version)
    // blocked_reason and email_domain are passed without a null check; what is written for null is
    // left to STRING.encodeWithTag.
    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.blocked_reason)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.acl_strings)
    if (value.deleted) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.deleted)
    if (value.session_tier_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.session_tier_id)
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 19, value.birth_date)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.email_domain)
    // Unknown bytes are already tag-encoded from an earlier decode, so they are written raw.
    writer.writeBytes(value.unknownFields)
  }

  /**
   * ReverseProtoWriter builds the output from the end backwards. This method therefore makes the
   * same calls as the forward encode in exactly the opposite order, starting with unknownFields,
   * so the final bytes match. A field added to one encode must be added at the mirrored position
   * in the other.
   */
  override fun encode(writer: ReverseProtoWriter, `value`: User) {
    writer.writeBytes(value.unknownFields)
    ProtoAdapter.STRING.encodeWithTag(writer, 20, value.email_domain)
    if (value.birth_date != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 19, value.birth_date)
    if (value.session_tier_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 18, value.session_tier_id)
    if (value.deleted) ProtoAdapter.BOOL.encodeWithTag(writer, 17, value.deleted)
    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.acl_strings)
    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.blocked_reason)
    if (value.tos_accepted_version != 0) ProtoAdapter.INT32.encodeWithTag(writer, 13, value.tos_accepted_version)
    if (value.email_confirmed) ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.email_confirmed)
    if (value.role != "") ProtoAdapter.STRING.encodeWithTag(writer, 11, value.role)
    if (value.x_username != "") ProtoAdapter.STRING.encodeWithTag(writer, 15, value.x_username)
    if (value.x_user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.x_user_id)
    if (value.x_subscription_type != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.x_subscription_type)
    if (value.family_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.family_name)
    if (value.given_name != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.given_name)
    if (value.profile_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.profile_image)
    if (value.email != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email)
    if (value.create_time != null) ProtoAdapter.INSTANT.encodeWithTag(writer, 2, value.create_time)
    if (value.user_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
  }

  /**
   * Every local starts at the value encode skips, so a missing tag yields the same User that was
   * encoded. If a scalar tag appears more than once, the later value overwrites the earlier one.
   */
  override fun decode(reader: ProtoReader): User {
    var userId: String = ""
    var createTime: Instant? = null
    var email: String = ""
    var profileImage: String = ""
    var givenName: String = ""
    var familyName: String = ""
    var xSubscriptionType: String = ""
    var xUserId: String = ""
    var xUsername: String = ""
    var role: String = ""
    var emailConfirmed: Boolean = false
    var tosAcceptedVersion: Int = 0
    var blockedReason: String? = null
    val aclStrings = mutableListOf<String>()
    var deleted: Boolean = false
    var sessionTierId: String = ""
    var birthDate: Instant? = null
    var emailDomain: String? = null
    // The lambda runs once per tag read. The ByteString returned here holds whatever
    // readUnknownField consumed: any tag not listed in the when, such as 9 or 10, lands there and
    // is written back out by encode.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> userId = ProtoAdapter.STRING.decode(reader)
        2 -> createTime = ProtoAdapter.INSTANT.decode(reader)
        3 -> email = ProtoAdapter.STRING.decode(reader)
        4 -> profileImage = ProtoAdapter.STRING.decode(reader)
        5 -> givenName = ProtoAdapter.STRING.decode(reader)
        6 -> familyName = ProtoAdapter.STRING.decode(reader)
        7 -> xSubscriptionType = ProtoAdapter.STRING.decode(reader)
        8 -> xUserId = ProtoAdapter.STRING.decode(reader)
        11 -> role = ProtoAdapter.STRING.decode(reader)
        12 -> emailConfirmed = ProtoAdapter.BOOL.decode(reader)
        13 -> tosAcceptedVersion = ProtoAdapter.INT32.decode(reader)
        // A nullable field stays null unless its tag arrives. A received empty string becomes "",
        // not null.
        14 -> blockedReason = ProtoAdapter.STRING.decode(reader)
        15 -> xUsername = ProtoAdapter.STRING.decode(reader)
        // A repeated field adds one element per tag-16 occurrence, keeping arrival order; with no
        // occurrences the list stays empty.
        16 -> aclStrings.add(ProtoAdapter.STRING.decode(reader))
        17 -> deleted = ProtoAdapter.BOOL.decode(reader)
        18 -> sessionTierId = ProtoAdapter.STRING.decode(reader)
        19 -> birthDate = ProtoAdapter.INSTANT.decode(reader)
        20 -> emailDomain = ProtoAdapter.STRING.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    // aclStrings is the mutable list built above, and the constructor stores it through
    // immutableCopyOf.
    return User(
      user_id = userId,
      create_time = createTime,
      email = email,
      profile_image = profileImage,
      given_name = givenName,
      family_name = familyName,
      x_subscription_type = xSubscriptionType,
      x_user_id = xUserId,
      x_username = xUsername,
      role = role,
      email_confirmed = emailConfirmed,
      tos_accepted_version = tosAcceptedVersion,
      blocked_reason = blockedReason,
      acl_strings = aclStrings,
      deleted = deleted,
      session_tier_id = sessionTierId,
      birth_date = birthDate,
      email_domain = emailDomain,
      unknownFields = unknownFields
    )
  }

  /**
   * Only the two Instant fields go through INSTANT.redact, and unknownFields is replaced by an
   * empty ByteString. Every other value, including email and the names, is copied across
   * unchanged.
   */
  override fun redact(`value`: User): User = User(
    user_id = value.user_id,
    create_time = value.create_time?.let(ProtoAdapter.INSTANT::redact),
    email = value.email,
    profile_image = value.profile_image,
    given_name = value.given_name,
    family_name = value.family_name,
    x_subscription_type = value.x_subscription_type,
    x_user_id = value.x_user_id,
    x_username = value.x_username,
    role = value.role,
    email_confirmed = value.email_confirmed,
    tos_accepted_version = value.tos_accepted_version,
    blocked_reason = value.blocked_reason,
    acl_strings = value.acl_strings,
    deleted = value.deleted,
    session_tier_id = value.session_tier_id,
    birth_date = value.birth_date?.let(ProtoAdapter.INSTANT::redact),
    email_domain = value.email_domain,
    unknownFields = ByteString.EMPTY
  )
}
