/*
 * A Wire proto3 message with one bytes field, the public key, plus any unknown fields kept from
 * decoding. Every instance hands the companion's ADAPTER to Message, which is how it encodes and
 * decodes. Equality and hash cover both the key and the unknown fields.
 */
package selbetra

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Registers an anonymous user by the public key that signs its challenges.
 */
class CreateAnonUserRequest(
  val publicKey: ByteString,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CreateAnonUserRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Unknown fields take part in equality, so two messages with the same key but different extra
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateAnonUserRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (publicKey != other.publicKey) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is Message's cache field, where 0 means not yet computed. A hash that truly comes
    // out as 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + publicKey.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Always throws; build instances through the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The key prints through ByteString's toString, which shows its size and hex bytes.
    result += """public_key=$publicKey"""
    return result.joinToString(prefix = "CreateAnonUserRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    /**
     * The type URL carries the fully qualified proto name, anon_user.CreateAnonUserRequest.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateAnonUserRequest> = CreateAnonUserRequestAdapter(
      fieldEncoding = FieldEncoding.LENGTH_DELIMITED,
      type = CreateAnonUserRequest::class,
      typeUrl =
          "type.googleapis.com/anon_user.CreateAnonUserRequest",
      syntax = Syntax.PROTO_3,
      identity = null,
      sourceFile = "anon_user.proto"
    )
  }
}
