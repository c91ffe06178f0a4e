/*
 * Concrete TrackException that passes its message and cause straight to the base class.
 */
package rtc;

public final class TrackErrorException extends TrackException {
    public TrackErrorException(String str, Throwable th) {
        super(str, th);
    }
}
