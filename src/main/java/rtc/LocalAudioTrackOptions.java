/*
 * Immutable set of five audio processing switches for a local track, all on by default, with value
 * equality over every switch.
 */
package rtc;

import app.lambdas.CommonUtils;
import app.ui.compose2.HashCombiner;

public final class LocalAudioTrackOptions {
    public final boolean autoGainControl;
    public final boolean echoCancellation;
    public final boolean highPassFilter;
    public final boolean noiseSuppression;
    public final boolean typingNoiseDetection;

    /**
     * The no-argument constructor is the only one, so every instance has all five switches set to
     * true.
     */
    public LocalAudioTrackOptions() {
        this.noiseSuppression = true;
        this.echoCancellation = true;
        this.autoGainControl = true;
        this.highPassFilter = true;
        this.typingNoiseDetection = true;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalAudioTrackOptions)) {
            return false;
        }
        LocalAudioTrackOptions localAudioTrackOptions = (LocalAudioTrackOptions) obj;
        // Two instances are equal only when each of the five switches matches.
        return this.noiseSuppression == localAudioTrackOptions.noiseSuppression && this.echoCancellation == localAudioTrackOptions.echoCancellation && this.autoGainControl == localAudioTrackOptions.autoGainControl && this.highPassFilter == localAudioTrackOptions.highPassFilter && this.typingNoiseDetection == localAudioTrackOptions.typingNoiseDetection;
    }

    public final int hashCode() {
        // The hash starts from Boolean.hashCode(noiseSuppression) times 31, which is 1231 * 31 =
        // 38161 when true. The next three switches are folded in through HashCombiner.combine with
        // multiplier 31, and Boolean.hashCode(typingNoiseDetection), 1231 for true, is added last.
        return Boolean.hashCode(this.typingNoiseDetection) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(Boolean.hashCode(this.noiseSuppression) * 31, 31, this.echoCancellation), 31, this.autoGainControl), 31, this.highPassFilter);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("LocalAudioTrackOptions(noiseSuppression=");
        builder.append(this.noiseSuppression);
        builder.append(", echoCancellation=");
        builder.append(this.echoCancellation);
        builder.append(", autoGainControl=");
        builder.append(this.autoGainControl);
        builder.append(", highPassFilter=");
        builder.append(this.highPassFilter);
        builder.append(", typingNoiseDetection=");
        // The last switch and the closing parenthesis go through CommonUtils.appendBoolChar, whose
        // result is the returned string.
        return CommonUtils.appendBoolChar(builder, this.typingNoiseDetection, ')');
    }
}
