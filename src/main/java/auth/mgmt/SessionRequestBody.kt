package auth.mgmt

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.Syntax
import com.squareup.wire.internal.countNonNull
import okio.ByteString

/**
 * The credentials of a CreateSession call (auth_mgmt.CreateSessionRequest.Credentials): a oneof of
 * provider sign-in options and an OAuth code, so at most one of them may be set.
 */
class SessionRequestBody(
  @JvmField
  val options: CreateSessionOptions? = null,
  @JvmField
  val codeOptions: CodeSessionOptions? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SessionRequestBody, Nothing>(ADAPTER, unknownFields) {
  init {
    require(countNonNull(options, codeOptions) <= 1) {
      "At most one of options, codeOptions may be non-null"
    }
  }

  /**
   * Always throws; build instances through the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SessionRequestBody) return false
    if (unknownFields != other.unknownFields) return false
    if (options != other.options) return false
    if (codeOptions != other.codeOptions) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (options?.hashCode() ?: 0)
      result = result * 37 + (codeOptions?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (options != null) result += """options=$options"""
    if (codeOptions != null) result += """code_options=$codeOptions"""
    return result.joinToString(prefix = "Credentials{", separator = ", ", postfix = "}")
  }

  companion object {
    @JvmField
    public val ADAPTER: SessionRequestBodyAdapter = SessionRequestBodyAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      SessionRequestBody::class,
      "type.googleapis.com/auth_mgmt.CreateSessionRequest.Credentials",
      Syntax.PROTO_3,
      null,
      "auth_mgmt.proto"
    )
  }
}
