/*
 * Immutable width and height pair with value equality and a readable string form.
 */
package rtc;

import app.lambdas.CommonUtils;

public final class Dimensions {
    public final int height;
    public final int width;

    /**
     * Values are stored as given with no range check, so zero or negative sizes are accepted.
     */
    public Dimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions dimensions = (Dimensions) obj;
        return this.width == dimensions.width && this.height == dimensions.height;
    }

    public final int hashCode() {
        // Height plus 31 times width: for width 2 and height 3 the result is 3 + 62 = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Dimensions(width=");
        builder.append(this.width);
        builder.append(", height=");
        // The height and the closing parenthesis go through CommonUtils.appendIntChar, whose
        // result is returned.
        return CommonUtils.appendIntChar(builder, this.height, ')');
    }
}
