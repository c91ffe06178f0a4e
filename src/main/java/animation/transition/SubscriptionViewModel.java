/*
 * UiState2 extended with three callbacks, each receiving an ActionC.
 */
package animation.transition;

public interface SubscriptionViewModel extends UiState2 {

    public abstract void onFirst(ActionC action);

    public abstract void onSecond(ActionC action);

    public abstract void onThird(ActionC action);
}
