/*
 * Gives static, stateless reads of the Conscrypt provider's version and of a support flag kept in
 * ConscryptSupport.
 */
package app.messaging;

import org.conscrypt.Conscrypt;

public abstract class ConscryptVersions {
    // True when the installed Conscrypt is at least version 2.1.0.
    public static boolean isConscrypt2_1OrLater() {
        Conscrypt.Version version = Conscrypt.version();
        boolean atLeast = true;
        // Compares major, then minor, then patch. For example, 3.0.0 passes on major, 2.0.9 fails
        // on minor, and 2.1.5 passes because its patch is not below 0.
        if (version.major() != 2 ? version.major() <= 2 : version.minor() != 1 ? version.minor() <= 1 : version.patch() < 0) {
            atLeast = false;
        }
        boolean result = atLeast;
        return result;
    }

    public static boolean isFeatureEnabled() {
        return ConscryptSupport.supported;
    }
}
