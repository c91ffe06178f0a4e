/*
 * Bitrate and frame-rate caps for one video encoding, compared by value. It offers a helper that
 * copies an encoding with a new fps and a converter to a WebRTC RTP encoding.
 */
package rtc;

import app.lambdas.CommonUtils;
import livekit.org.webrtc.RtpParameters;

public final class VideoEncoding {
    public final int maxBitrate;
    public final int maxFps;

    public VideoEncoding(int maxBitrate, int maxFps) {
        this.maxBitrate = maxBitrate;
        this.maxFps = maxFps;
    }

    /**
     * Keeps the bitrate of the given encoding and swaps in the new fps; the input object itself is
     * left unchanged.
     */
    public static VideoEncoding withMaxFps(VideoEncoding videoEncoding, int maxFps) {
        int maxBitrate = videoEncoding.maxBitrate;
        videoEncoding.getClass();
        return new VideoEncoding(maxBitrate, maxFps);
    }

    public final RtpParameters.Encoding toEncoding(String str, double d) {
        // The encoding is created active, with str as its rid and d as the resolution scale-down
        // factor, and is limited to a single temporal layer.
        RtpParameters.Encoding encoding = new RtpParameters.Encoding(str, true, Double.valueOf(d));
        encoding.numTemporalLayers = 1;
        encoding.maxBitrateBps = this.maxBitrate;
        encoding.maxFramerate = this.maxFps;
        // The full-scale layer gets a higher network and bitrate priority.
        if (d == 1.0d) {
            encoding.networkPriority = 3;
            encoding.bitratePriority = 4.0d;
        } else {
            encoding.networkPriority = 1;
            encoding.bitratePriority = 1.0d;
        }
        return encoding;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoEncoding)) {
            return false;
        }
        VideoEncoding videoEncoding = (VideoEncoding) obj;
        return this.maxBitrate == videoEncoding.maxBitrate && this.maxFps == videoEncoding.maxFps;
    }

    public final int hashCode() {
        // The hash is maxBitrate times 31 plus maxFps, so 1000000 and 30 give 31000030.
        return Integer.hashCode(this.maxFps) + (Integer.hashCode(this.maxBitrate) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoEncoding(maxBitrate=");
        builder.append(this.maxBitrate);
        builder.append(", maxFps=");
        return CommonUtils.appendIntChar(builder, this.maxFps, ')');
    }
}
