/*
 * Table indexed by MediaStreamTrack.MediaType ordinal: audio maps to 1, video to 2, and any other
 * type stays 0.
 */
package livekit.room;

import livekit.org.webrtc.MediaStreamTrack;

public abstract class MediaTypeSwitchMap {
    public static final int[] $SwitchMap$livekit$org$webrtc$MediaStreamTrack$MediaType;

    static {
        int[] iArr = new int[MediaStreamTrack.MediaType.values().length];
        // A NoSuchFieldError for a constant missing at runtime is swallowed, leaving that slot 0
        // instead of failing class initialisation.
        try {
            iArr[MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$livekit$org$webrtc$MediaStreamTrack$MediaType = iArr;
    }
}
