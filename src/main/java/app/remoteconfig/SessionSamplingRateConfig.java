/*
 * W2.a_2 subclass giving two fixed keys: a package-qualified one from I() and a snake_case one
 * from J(). instance starts null.
 */
package app.remoteconfig;

public final class SessionSamplingRateConfig extends W2.a_2 {
    public static SessionSamplingRateConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String J() {
        return "sessions_sampling_percentage";
    }
}
