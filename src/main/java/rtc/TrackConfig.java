/*
 * Contract for supplying a video track's capture parameters and encoding parameters together.
 */
package rtc;

public interface TrackConfig {
    VideoCaptureParameter captureParameters();

    VideoEncoding encodingParameters();
}
