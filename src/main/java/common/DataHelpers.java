/*
 * Static helpers with no instances; each performs one fixed step so that callers can share it.
 */
package common;

/**
 * Shared steps of generated toString and hashCode bodies.
 */
public final class DataHelpers {
    private DataHelpers() {
    }

    /**
     * Appends value and suffix, then returns the whole text; (5, ")", "a=") gives "a=5)".
     */
    public static String appendAndBuild(long value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Adds the value's hash to result and multiplies by factor: (2, 3, 31) gives (2 + 3) * 31.
     */
    public static int combineHash(long value, int result, int factor) {
        // Long.hashCode mixes the upper and lower 32 bits, and the sum and the product wrap on int
        // overflow without error.
        return (Long.hashCode(value) + result) * factor;
    }
}
