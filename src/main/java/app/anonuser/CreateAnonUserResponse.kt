/*
 * Holds the response that carries an anonymous user id as an immutable protobuf message. ADAPTER,
 * a CreateAnonUserResponseAdapter, is what the Message base uses to serialize it. Equality and
 * hashing cover both the id and any unknown field bytes kept from decoding, so those bytes survive
 * a round trip and count toward identity.
 */
package app.anonuser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.sanitize
import okio.ByteString

class CreateAnonUserResponse(
  val anonUserId: String,
  unknownFields: ByteString,
) : Message<CreateAnonUserResponse, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAnonUserResponse) return false
    // Two messages with the same id but different retained unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (anonUserId != other.anonUserId) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class field caches the hash, and zero means it has not been computed yet. A hash
    // that really comes to zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + anonUserId.hashCode()
      hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """anon_user_id=${sanitize(anonUserId)}"""
    return result.joinToString(prefix = "CreateAnonUserResponse{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateAnonUserResponse> = CreateAnonUserResponseAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = CreateAnonUserResponse::class,
      typeUrl =
          "type.googleapis.com/anon_user.CreateAnonUserResponse",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "anon_user.proto"
    )
  }
}
