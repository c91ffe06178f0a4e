/*
 * Optional start and stop callbacks; both default implementations do nothing.
 */
package hooks;

public interface LifecycleHooks {

    public default void onStart() {}

    public default void onStop() {}
}
