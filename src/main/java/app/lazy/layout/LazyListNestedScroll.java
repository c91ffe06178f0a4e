/*
 * Nested scroll connection for a lazy list that works only along its orientation, with x and y
 * packed as float bits in the high and low halves of each long. Before a scroll from source 1, it
 * lets the list consume just enough to clear a partial offset fraction. After a scroll from source
 * 2 that leaves main-axis delta, it throws CancellationException. After a fling, it reports a
 * velocity reduced to the main axis.
 */
package app.lazy.layout;

import coroutinecore.Continuation;
import geometry.OffsetValue;
import gestures.Orientation;
import app.ui.compose2.ModifierExtKt;
import nestedscroll.NestedScrollConnection;
import position.ScrollPosition;
import ranges.ComposeExtensions;
import runtime.FloatState;
import unit.Velocity;

import java.util.concurrent.CancellationException;

public final class LazyListNestedScroll implements NestedScrollConnection {
    public final LazyListState state;
    public final Orientation orientation;

    public LazyListNestedScroll(LazyListState lazyListState, Orientation orientation) {
        this.state = lazyListState;
        this.orientation = orientation;
    }

    @Override
    public final long onPostScroll(long consumed, int source, long available) {
        if (ModifierExtKt.intEquals(source, 2)) {
            Orientation horizontal = Orientation.Horizontal;
            // The main-axis float is taken from the high half for horizontal lists and from the
            // low half otherwise.
            if (Float.intBitsToFloat((int) (orientation == horizontal ? available >> 32 : 0xffffffffL & available)) != 0.0F) {
                throw new CancellationException("Scroll cancelled");
            }
        }
        return 0L;
    }

    @Override
    public final long onPreScroll(int source, long available) {
        if (ModifierExtKt.intEquals(source, 1)) {
            LazyListState state = this.state;
            // Acts only while the scroll position's offset fraction is larger than 1e-06 in
            // magnitude; otherwise nothing is consumed.
            if (Math.abs(((FloatState) state.scrollPosition.offsetFractionState).getFloatValue()) > 1e-06) {
                ScrollPosition position = state.scrollPosition;
                float lower = ((FloatState) position.offsetFractionState).getFloatValue() * state.getOffsetScale();
                // The range spans from the fraction scaled by getOffsetScale to one item step
                // against the fraction's sign. Example: fraction 0.2, scale 100 and step 110 give
                // lower 20 and upper -90.
                float upper = (state.getLayoutInfo().itemSize + state.getLayoutInfo().itemSpacing) * -Math.signum(((FloatState) position.offsetFractionState).getFloatValue()) + lower;
                // For a positive fraction the bounds come out reversed, so they are swapped; the
                // example becomes the range -90 to 20.
                if (((FloatState) position.offsetFractionState).getFloatValue() > 0.0F) {
                    float swap = upper;
                    upper = lower;
                    lower = swap;
                }
                Orientation horizontal = Orientation.Horizontal;
                Orientation orientation = this.orientation;
                // Available delta is clamped into the range and negated before dispatch;
                // dispatchRawDelta's result is negated back to get the consumed amount.
                float delta = -ComposeExtensions.coerceIn(Float.intBitsToFloat((int) (orientation == horizontal ? available >> 32 : available & 0xffffffffL)), lower, upper);
                float consumedDelta = -state.scrollableState.dispatchRawDelta(delta);
                // The main axis reports what the list consumed, and the cross axis passes the
                // available value through unchanged.
                return OffsetValue.of(orientation == horizontal ? consumedDelta : Float.intBitsToFloat((int) (available >> 32)),
                        orientation != Orientation.Vertical ? Float.intBitsToFloat((int) (available & 0xffffffffL)) : consumedDelta);
            }
        }
        return 0L;
    }

    @Override
    public final Object onPostFling(long consumed, long available, Continuation continuation) {
        Orientation vertical = Orientation.Vertical;
        // Keep only the main-axis component of the remaining velocity
        long remaining = orientation == vertical ? Velocity.copyWithDefaults(available, 0.0F, 0.0F, 2) : Velocity.copyWithDefaults(available, 0.0F, 0.0F, 1);
        return new Velocity(remaining);
    }
}
