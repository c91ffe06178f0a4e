/*
 * Maps a signaling track source enum to the local TrackSource by its ordinal.
 */
package rtc;

import errors.InvalidOrdinalException;
import signal.SignalTrackSource;

public final class SourceMapper {
    public static TrackSource toSource(SignalTrackSource signalTrackSource) {
        int ordinal = signalTrackSource.ordinal();
        // Ordinals 0 and 5 both fall through to UNKNOWN. Ordinals 1 to 4 map to camera,
        // microphone, screen share and screen-share audio in turn, so ordinal 2 yields MICROPHONE.
        if (ordinal != 0) {
            if (ordinal == 1) {
                return TrackSource.CAMERA;
            }
            if (ordinal == 2) {
                return TrackSource.MICROPHONE;
            }
            if (ordinal == 3) {
                return TrackSource.SCREEN_SHARE;
            }
            if (ordinal == 4) {
                return TrackSource.SCREEN_SHARE_AUDIO;
            }
            if (ordinal != 5) {
                // Any other ordinal throws InvalidOrdinalException.
                throw new InvalidOrdinalException();
            }
        }
        return TrackSource.UNKNOWN;
    }
}
