/*
 * Abstract local video track that passes the VIDEO kind to LocalTrack, keeps its WebRTC video
 * track and starts with an empty sink list.
 */
package rtc;

import java.util.ArrayList;

import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.VideoTrack;

public abstract class VideoTrackSource extends LocalTrack {
    public final ArrayList sinks;
    public final VideoTrack videoTrack;

    public VideoTrackSource(String str, VideoTrack videoTrack) {
        super(str, TrackKind.VIDEO, videoTrack);
        this.videoTrack = videoTrack;
        this.sinks = new ArrayList();
    }

    @Override
    public MediaStreamTrack getMediaStreamTrack() {
        // Goes through the overridable getVideoTrack, so a subclass override also changes what is
        // returned here.
        return getVideoTrack();
    }

    public VideoTrack getVideoTrack() {
        return this.videoTrack;
    }
}
