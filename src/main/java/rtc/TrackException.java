/*
 * Checked abstract base exception whose sole constructor takes a message and a cause.
 */
package rtc;

public abstract class TrackException extends Exception {
    public TrackException(String str, Throwable th) {
        super(str, th);
    }
}
