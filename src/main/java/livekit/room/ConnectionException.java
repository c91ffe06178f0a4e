/*
 * Checked exception that carries a message together with the Throwable that caused it.
 */
package livekit.room;

public final class ConnectionException extends Exception {
    public ConnectionException(String message, Throwable cause) {
        super(message, cause);
    }
}
