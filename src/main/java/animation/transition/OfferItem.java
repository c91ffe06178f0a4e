/*
 * UiState2 with three callbacks that each take an ActionC.
 */
package animation.transition;

public interface OfferItem extends UiState2 {

    public abstract void onFirst(ActionC action);

    public abstract void onSecond(ActionC action);

    public abstract void onThird(ActionC action);
}
