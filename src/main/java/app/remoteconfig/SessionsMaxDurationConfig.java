/*
 * W2.a_2 subclass giving a package-qualified key from I() and a snake_case key from J(). instance
 * starts null.
 */
package app.remoteconfig;

public final class SessionsMaxDurationConfig extends W2.a_2 {
    public static SessionsMaxDurationConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String J() {
        return "sessions_max_length_minutes";
    }
}
