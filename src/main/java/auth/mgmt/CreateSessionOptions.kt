/*
 * An immutable Wire protobuf message with six fields, two plain and four nullable; equality,
 * hashing and toString each handle null optional fields.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Session options for a provider sign-in under a label. provider and label use their type default
 * to mean absent; the other four are optional and use null.
 */
class CreateSessionOptions(
  @JvmField
  val provider: Provider,
  @JvmField
  val label: String,
  @JvmField
  val signInMethod: String?,
  @JvmField
  val disableUserProfileCreation: Boolean?,
  @JvmField
  val disableIngestParams: Boolean?,
  @JvmField
  val preferredAuthMethod: String?,
  unknownFields: ByteString,
) : Message<CreateSessionOptions, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws; build instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSessionOptions) return false
    // Unknown fields take part in equality, so messages that are otherwise equal but have
    // different unknown bytes differ.
    if (unknownFields != other.unknownFields) return false
    if (provider != other.provider) return false
    // The nullable fields are compared with != as well, so null equals only null.
    if (label != other.label) return false
    if (signInMethod != other.signInMethod) return false
    if (disableUserProfileCreation != other.disableUserProfileCreation) return false
    if (disableIngestParams != other.disableIngestParams) return false
    if (preferredAuthMethod != other.preferredAuthMethod) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the base message's field, with 0 meaning not computed; a hash that comes out as 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + provider.hashCode()
      result = result * 37 + label.hashCode()
      // A null optional field hashes as 0, so null and a value whose hash is 0 add the same
      // amount.
      result = result * 37 + (signInMethod?.hashCode() ?: 0)
      result = result * 37 + (disableUserProfileCreation?.hashCode() ?: 0)
      result = result * 37 + (disableIngestParams?.hashCode() ?: 0)
      result = result * 37 + (preferredAuthMethod?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // provider is printed as it is, without sanitize, while the string fields go through sanitize.
    result += """provider=$provider"""
    result += """label=${sanitize(label)}"""
    // Null optional fields are left out, e.g. with only provider and label set it prints
    // CreateSessionOptions{provider=..., label=...}.
    if (signInMethod != null) result += """sign_in_method=${sanitize(signInMethod)}"""
    if (disableUserProfileCreation != null) result +=
        """disable_user_profile_creation=$disableUserProfileCreation"""
    if (disableIngestParams != null) result += """disable_ingest_params=$disableIngestParams"""
    if (preferredAuthMethod != null) result +=
        """preferred_auth_method=${sanitize(preferredAuthMethod)}"""
    return result.joinToString(prefix = "CreateSessionOptions{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Registered as proto3 with a null identity, under its type URL and auth_mgmt.proto.
     */
    @JvmField
    public val ADAPTER: CreateSessionOptionsAdapter = CreateSessionOptionsAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSessionOptions::class,
      "type.googleapis.com/auth_mgmt.CreateSessionOptions",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
