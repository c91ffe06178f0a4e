/*
 * W2.a_2 subclass whose I() returns one fixed package-qualified key string; the static instance
 * starts null.
 */
package app.remoteconfig;

public final class TraceEventCountForegroundConfig extends W2.a_2 {
    public static TraceEventCountForegroundConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.TraceEventCountForeground";
    }
}
