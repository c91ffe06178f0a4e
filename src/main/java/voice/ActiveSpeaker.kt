/*
 * Names which side of the voice session is speaking; serializable by constant name.
 */
package voice

import kotlinx.serialization.Serializable

/** Who is speaking in the voice session: the user or the agent (State.activeSpeaker). */
@Serializable
enum class ActiveSpeaker {
    User,
    Agent,
}
