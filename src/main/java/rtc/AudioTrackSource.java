/*
 * Abstract local audio track that hands the AUDIO kind and its WebRTC track to LocalTrack, then
 * returns that same track as its media stream track.
 */
package rtc;

import livekit.org.webrtc.AudioTrack;
import livekit.org.webrtc.MediaStreamTrack;

public abstract class AudioTrackSource extends LocalTrack {
    public final AudioTrack audioTrack;

    public AudioTrackSource(String str, AudioTrack audioTrack) {
        super(str, TrackKind.AUDIO, audioTrack);
        this.audioTrack = audioTrack;
    }

    @Override
    public final MediaStreamTrack getMediaStreamTrack() {
        return this.audioTrack;
    }
}
