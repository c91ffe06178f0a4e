/*
 * Wraps a participant sid string and prints it as Sid(value=...).
 */
package app.livekit

import Zb.f_2

@f_2
@JvmInline
value class ParticipantSid(val value: String) {
  override fun toString(): String = "Sid(value=$value)"
}
