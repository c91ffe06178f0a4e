/*
 * Immutable Wire protobuf request carrying one validation URL string plus any unrecognized wire
 * fields. Equality, hashing and printing cover both. The companion's
 * ResendEmailValidationEmailRequestAdapter does the byte conversion, with the URL under tag 2.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * ResendEmailValidationEmail requests that the email validation email be resent.
 */
class ResendEmailValidationEmailRequest(
  @JvmField
  val validationUrl: String,
  unknownFields: ByteString,
) : Message<ResendEmailValidationEmailRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build a new instance with the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResendEmailValidationEmailRequest) return false
    // Unrecognized bytes count toward equality as well as the URL.
    if (unknownFields != other.unknownFields) return false
    if (validationUrl != other.validationUrl) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is computed on first call and cached; a computed hash of zero is recomputed on
    // every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + validationUrl.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The URL is printed through sanitize even when empty, giving
    // ResendEmailValidationEmailRequest{validation_url=}.
    result += """validation_url=${sanitize(validationUrl)}"""
    return result.joinToString(prefix = "ResendEmailValidationEmailRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * Length-delimited proto3 adapter with a null identity.
     */
    @JvmField
    public val ADAPTER: ResendEmailValidationEmailRequestAdapter =
        ResendEmailValidationEmailRequestAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      ResendEmailValidationEmailRequest::class,
      "type.googleapis.com/auth_mgmt.ResendEmailValidationEmailRequest",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
