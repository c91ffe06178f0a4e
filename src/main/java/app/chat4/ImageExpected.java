/*
 * Stateless singleton ExpectedContent whose wireName is "image_expected" and whose toString prints
 * ImageExpected. Equality depends only on the runtime type, so any ImageExpected equals INSTANCE,
 * and the fixed hashCode agrees.
 */
package app.chat4;

public final class ImageExpected extends ExpectedContent {

    public static final ImageExpected INSTANCE = new ImageExpected();

    @Override
    public final String wireName() {
        return "image_expected";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageExpected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -509152343;
    }


    @Override
    public final String toString() {
        return "ImageExpected";
    }
}
