/*
 * Stateless singleton, created once at class load and exposed as Easing.Companion.
 */
package animation.core;

public final class EasingCompanion {

    public static final EasingCompanion INSTANCE;

    static {
        INSTANCE = new EasingCompanion();
    }
}
