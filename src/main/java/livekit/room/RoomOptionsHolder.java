/*
 * Mutable holder for default capture settings: audio options and processor, video options and
 * processor, and screen options and processor. The constructor sets nothing, so all six fields are
 * null until ServiceFactory's selector 0 fills them.
 */
package livekit.room;

import app.livekit.AudioProcessor;
import app.livekit.VideoProcessor;
import rtc.LocalAudioTrackOptions;
import rtc.VideoCaptureOptions;

public final class RoomOptionsHolder {
    public LocalAudioTrackOptions audioConfig;
    public AudioProcessor audioProcessor;
    public VideoCaptureOptions screenConfig;
    public VideoProcessor screenProcessor;
    public VideoCaptureOptions videoConfig;
    public VideoProcessor videoProcessor;

    public RoomOptionsHolder() {
    }
}
