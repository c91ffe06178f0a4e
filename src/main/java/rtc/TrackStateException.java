/*
 * Concrete TrackException that passes its message and cause straight to the base class.
 */
package rtc;

public final class TrackStateException extends TrackException {
    public TrackStateException(String str, Throwable th) {
        super(str, th);
    }
}
