/*
 * Maps session states to their wire numbers and back. The adapter defers to fromValue, which gives
 * null for any other number; Wire's EnumAdapter then throws EnumConstantNotFoundException, which
 * SessionAdapter.decode catches so that the number is kept as an unknown field.
 */
package user

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Server-side state of a session. Proto3 enum; SESSION_STATUS_UNSPECIFIED (0) is the default and
 * is what a missing field decodes to.
 */
enum class SessionStatus(
  override val value: Int,
) : WireEnum {
  SESSION_STATUS_UNSPECIFIED(0),
  SESSION_STATUS_PENDING(1),
  SESSION_STATUS_CONFIRMED(2),
  ;

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SessionStatus> = object : EnumAdapter<SessionStatus>(
      SessionStatus::class,
      Syntax.PROTO_3,
      SESSION_STATUS_UNSPECIFIED
    ) {
      override fun fromValue(value: Int): SessionStatus? = SessionStatus.fromValue(value)
    }

    @JvmStatic
    fun fromValue(value: Int): SessionStatus? = when (value) {
      0 -> SESSION_STATUS_UNSPECIFIED
      1 -> SESSION_STATUS_PENDING
      2 -> SESSION_STATUS_CONFIRMED
      else -> null
    }
  }
}
