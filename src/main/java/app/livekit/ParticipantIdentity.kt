/*
 * Wraps a participant identity string and prints it as Identity(value=...).
 */
package app.livekit

import Zb.f_2

@f_2
@JvmInline
value class ParticipantIdentity(val value: String) {
  override fun toString(): String = "Identity(value=$value)"
}
