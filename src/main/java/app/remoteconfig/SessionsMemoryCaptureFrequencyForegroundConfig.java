/*
 * W2.a_2 subclass giving two fixed keys for one setting: the package-qualified form from I() and
 * the snake_case form from J(). The static instance starts null.
 */
package app.remoteconfig;

public final class SessionsMemoryCaptureFrequencyForegroundConfig extends W2.a_2 {
    public static SessionsMemoryCaptureFrequencyForegroundConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String J() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
