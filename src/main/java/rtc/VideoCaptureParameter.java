/*
 * Immutable video capture settings (width, height, frame-rate cap and whether output adapts to
 * dimensions), compared by value.
 */
package rtc;

import app.lambdas.CommonUtils;

public final class VideoCaptureParameter {
    public final boolean adaptOutputToDimensions;
    public final int height;
    public final int maxFps;
    public final int width;

    /**
     * Fields are stored exactly as given; no range is checked, so zero or negative sizes and rates
     * are accepted.
     */
    public VideoCaptureParameter(int width, int height, int maxFps, boolean adaptOutputToDimensions) {
        this.width = width;
        this.height = height;
        this.maxFps = maxFps;
        this.adaptOutputToDimensions = adaptOutputToDimensions;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoCaptureParameter)) {
            return false;
        }
        VideoCaptureParameter videoCaptureParameter = (VideoCaptureParameter) obj;
        // Two instances are equal only when all four fields match.
        return this.width == videoCaptureParameter.width && this.height == videoCaptureParameter.height && this.maxFps == videoCaptureParameter.maxFps && this.adaptOutputToDimensions == videoCaptureParameter.adaptOutputToDimensions;
    }

    public final int hashCode() {
        // The seed is width times 31, for example 1280 * 31 = 39680. Height and maxFps are then
        // folded in through CommonUtils.combineHash with 31, and the boolean's hash is added last.
        int hash = Integer.hashCode(this.width) * 31;
        return Boolean.hashCode(this.adaptOutputToDimensions) + CommonUtils.combineHash(this.maxFps, CommonUtils.combineHash(this.height, hash, 31), 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("VideoCaptureParameter(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", maxFps=");
        builder.append(this.maxFps);
        builder.append(", adaptOutputToDimensions=");
        // The string closes with the boolean and a parenthesis via CommonUtils.appendBoolChar.
        return CommonUtils.appendBoolChar(builder, this.adaptOutputToDimensions, ')');
    }
}
