/*
 * W2.a_2 subclass giving two fixed keys for one setting: the package-qualified form from I() and
 * the snake_case form from J(). instance starts null.
 */
package app.remoteconfig;

public final class SessionsCpuCaptureFrequencyForegroundConfig extends W2.a_2 {
    public static SessionsCpuCaptureFrequencyForegroundConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyForegroundMs";
    }

    @Override
    public final String J() {
        return "sessions_cpu_capture_frequency_fg_ms";
    }
}
