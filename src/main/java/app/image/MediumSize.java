/*
 * Fixed Size of 40. Every MediumSize equals every other regardless of value, consistent with its
 * constant hashCode and fixed "Medium" text.
 */
package app.image;

public final class MediumSize extends Size {
    public static final MediumSize MEDIUM = new MediumSize(40f);

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof MediumSize))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 379963218;
    }

    @Override
    public final String toString() {
        return "Medium";
    }

    public MediumSize(float f) {
        super(f);
    }
}
