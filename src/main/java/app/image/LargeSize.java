/*
 * Fixed Size of 84. Equality depends only on the class, so any two LargeSize objects are equal
 * whatever value each holds, matching the constant hashCode.
 */
package app.image;

public final class LargeSize extends Size {
    public static final LargeSize LARGE = new LargeSize(84f);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof LargeSize))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 565416894;
    }

    @Override
    public final String toString() {
        return "Large";
    }

    public LargeSize(float f) {
        super(f);
    }
}
