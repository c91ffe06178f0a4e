/*
 * Enter-side ScrollingState wrapping a ScrollableState, which ScaleTransitionNode reads for
 * alignment and scale origin.
 */
package animation.core;

public final class ScrollableStateHolder extends ScrollingState {
    public final ScrollableState state;

    public ScrollableStateHolder(ScrollableState controller) {
        this.state = controller;
    }
}
