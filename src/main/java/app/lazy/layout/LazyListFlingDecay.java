/*
 * Wraps another fling delta calculator so that a lazy list fling ends on an item boundary. It
 * first asks the wrapped decay for the raw distance. It then settles only the partly scrolled
 * first visible item, or it rounds the distance up to a whole number of item steps, counted from
 * that item's current offset.
 */
package app.lazy.layout;

import gestures.FlingDeltaCalculator;
import ranges.ComposeExtensions;

public final class LazyListFlingDecay implements FlingDeltaCalculator {
    public final LazyListState state;
    public final FlingDeltaCalculator decay;

    public LazyListFlingDecay(LazyListState lazyListState, FlingDeltaCalculator decayAnimationSpec) {
        this.state = lazyListState;
        this.decay = decayAnimationSpec;
    }

    @Override
    public final float computeFlingDelta(float velocity, float position, float milliSeconds) {
        float scrollDistance = this.decay.computeFlingDelta(velocity, position, milliSeconds);
        // With positive velocity, velocity + position must exceed milliSeconds; with zero or
        // negative velocity, velocity + position must be at most 0.
        boolean willScroll = velocity > 0.0F ? velocity + position > milliSeconds : velocity + position <= 0.0F;
        float currentOffset = 0.0F;
        LazyListState state = this.state;
        // When there is no decay distance or willScroll is false, only the leftover offset is
        // settled. Example: firstVisibleOffset 30, item step 110 and snapForwardState true give
        // -30 + 110 = 80, which is then clamped to plus or minus milliSeconds.
        if (Math.abs(scrollDistance) == 0.0F || !willScroll) {
            // Offsets under 1e-06 count as already aligned, so the result stays 0.
            if (!(Math.abs(state.firstVisibleOffset) < 1e-06)) {
                float offset = state.firstVisibleOffset * -1.0F;
                currentOffset = ComposeExtensions.coerceIn(((Boolean) state.snapForwardState.getValue()).booleanValue() ? offset + state.getItemSizeWithSpacing() : offset, -milliSeconds, milliSeconds);
            }
        } else {
            // Step whole items from the current offset until the decayed distance is covered
            for (currentOffset = (float) state.firstVisibleOffset * -1; scrollDistance > 0.0F && currentOffset < scrollDistance; currentOffset += (float) state.getItemSizeWithSpacing()) {
            }
            // Mirror of the forward loop for negative distance. Forward example: offset 30, step
            // 110, distance 250 goes -30, 80, 190, 300 and returns 300.
            for (; scrollDistance < 0.0F && currentOffset > scrollDistance; currentOffset -= (float) state.getItemSizeWithSpacing()) {
            }
        }
        return currentOffset;
    }
}
