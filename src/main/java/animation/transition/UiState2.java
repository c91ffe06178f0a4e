/*
 * Root callback contract: a single onEvent that takes an action string.
 */
package animation.transition;

public interface UiState2 {

    public abstract void onEvent(String action);
}
