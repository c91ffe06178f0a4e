/*
 * Holds a birth date request as an optional Instant plus any unrecognized wire bytes, with value
 * equality, a cached hash and a readable string form. Serialization is handed to the shared
 * TimestampMessageAdapter instance in the companion object. Builders are unavailable, so instances
 * are made only through the constructor.
 */
package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import java.time.Instant
import okio.ByteString

class SetBirthDateRequest(
  val birth_date: Instant?,
  unknownFields: ByteString
) : Message<SetBirthDateRequest, Nothing>(ADAPTER, unknownFields) {
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetBirthDateRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (birth_date != other.birth_date) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and zero there means not yet computed, so a
    // message whose hash works out to zero is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (birth_date?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (birth_date != null) result += """birth_date=$birth_date"""
    return result.joinToString(prefix = "SetBirthDateRequest{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    val ADAPTER: TimestampMessageAdapter = TimestampMessageAdapter(
      FieldEncoding.LENGTH_DELIMITED, 
      SetBirthDateRequest::class, 
      "type.googleapis.com/auth_mgmt.SetBirthDateRequest", 
      Syntax.PROTO_3, 
      null, 
      "auth_mgmt.proto"
    )
  }
}
