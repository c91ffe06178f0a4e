/*
 * Exit-side ActionG wrapping a ScrollableState, from which ScaleTransitionNode reads size-change
 * alignment and scale origin.
 */
package animation.core;

public final class ScrollableContext extends ActionG {
    public final ScrollableState state;

    public ScrollableContext(ScrollableState controller) {
        this.state = controller;
    }
}
