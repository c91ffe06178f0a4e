/*
 * W2.a_2 subclass whose I() returns one fixed key string; instance starts null.
 */
package app.remoteconfig;

public final class SdkEnabledConfig extends W2.a_2 {
    public static SdkEnabledConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SdkEnabled";
    }
}
