/*
 * Holds one static step for folding boolean fields into a hash; it can't be instantiated.
 */
package hashing;

/**
 * One step of a data class's hashCode, as ChatUiConfig folds its flags: the hash so far plus the
 * next flag's hash, times the multiplier.
 */
public final class HashCombiner {

    private HashCombiner() {
    }

    public static int combine(int hash, int multiplier, boolean flag) {
        // Boolean.hashCode gives 1231 for true, so combine(0, 31, true) = 1231 * 31 = 38161; the
        // int wraps on overflow.
        return (hash + Boolean.hashCode(flag)) * multiplier;
    }
}
