/*
 * Maps a signaling track type enum to TrackKind by ordinal: 0 gives AUDIO, 1 gives VIDEO, 2 and 3
 * give UNRECOGNIZED, and any other ordinal throws InvalidOrdinalException.
 */
package rtc;

import errors.InvalidOrdinalException;
import signal.SignalTrackType;

public final class TrackTypeMapper {
    public static TrackKind toTrackType(SignalTrackType signalTrackType) {
        int ordinal = signalTrackType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2 || ordinal == 3) {
                    return TrackKind.UNRECOGNIZED;
                }
                throw new InvalidOrdinalException();
            }
            return TrackKind.VIDEO;
        }
        return TrackKind.AUDIO;
    }
}
