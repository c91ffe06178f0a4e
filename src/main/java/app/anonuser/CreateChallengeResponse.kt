/*
 * Holds the challenge response as an immutable protobuf message: raw challenge bytes and an
 * optional expiration instant. ADAPTER, a CreateChallengeResponseAdapter, serializes it. A null
 * expiration means the field was absent. An empty challenge is the proto3 default and cannot be
 * told apart from an unset one. Equality, hashing and toString all handle the null expiration.
 */
package app.anonuser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString
import java.time.Instant

class CreateChallengeResponse(
  val challenge: ByteString,
  val challengeExpirationTime: Instant?,
  unknownFields: ByteString,
) : Message<CreateChallengeResponse, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateChallengeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (challenge != other.challenge) return false
    if (challengeExpirationTime != other.challengeExpirationTime) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached hash lives in the base class field, and zero means it is not yet computed.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + challenge.hashCode()
      // A null expiration contributes 0 but still passes through the multiply, so field order
      // stays part of the hash.
      result = result * 37 + (challengeExpirationTime?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """challenge=$challenge"""
    // An absent expiration is left out of the text rather than printed as null. The challenge is
    // always printed, through ByteString's own toString.
    if (challengeExpirationTime != null)
        result += """challenge_expiration_time=$challengeExpirationTime"""
    return result.joinToString(prefix = "CreateChallengeResponse{", separator = ", ",
        postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateChallengeResponse> = CreateChallengeResponseAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = CreateChallengeResponse::class,
      typeUrl =
          "type.googleapis.com/anon_user.CreateChallengeResponse",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "anon_user.proto"
    )
  }
}
