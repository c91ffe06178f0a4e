/*
 * W2.a_2 subclass whose I() returns one fixed key string; instance starts null.
 */
package app.remoteconfig;

public final class SdkDisabledVersionsConfig extends W2.a_2 {
    public static SdkDisabledVersionsConfig instance;

    @Override
    public final String I() {
        return "com.google.firebase.perf.SdkDisabledVersions";
    }
}
