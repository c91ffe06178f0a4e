/*
 * Three connection stages, serializable by constant name; the voice screen maps each one to its
 * own status string.
 */
package voice

import kotlinx.serialization.Serializable

/** Where the voice session's room connection stands (State.connectionState). */
@Serializable
enum class ConnectionStatus {
    Disconnected,
    Connecting,
    Connected,
}
