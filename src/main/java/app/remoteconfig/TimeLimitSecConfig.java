/*
 * W2.a_2 subclass whose I() returns one fixed key string; instance starts null.
 */
package app.remoteconfig;

public final class TimeLimitSecConfig extends W2.a_2 {
    public static TimeLimitSecConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
