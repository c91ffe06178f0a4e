/*
 * Builds a table sized to the number of AuthProvider constants and sets entry 0 to 1 when
 * AuthProvider.X resolves; on NoSuchFieldError every entry stays zero.
 */
package app.remote;

import auth.AuthProvider;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$auth$AuthProvider;

    static {
        int[] map = new int[AuthProvider.values().length];
        try {
            AuthProvider provider = AuthProvider.X;
            map[0] = 1;
        } catch (NoSuchFieldError e) {
            // The constant is missing at runtime.
        }
        $SwitchMap$auth$AuthProvider = map;
    }
}
