/*
 * Shared defaults for the lazy list: a spacing constant, an empty layout to use before any measure
 * pass, and a density of 1. measureOffset turns an item index into a non-negative main-axis offset
 * from a measured layout. rememberLazyListItem creates or restores a LazyListMeasureState during
 * composition and rebuilds its factory when the index or the item count lambda changes.
 */
package app.lazy.layout;

import androidx.compose.runtime.Composer;

import coroutinecore.EmptyCoroutineContext;
import coroutinescope.BuildersKt;
import functions.Function0;
import gestures.Orientation;
import ranges.ComposeExtensions;
import remember.RememberSaveableKt;
import runtime.ComposerImpl;
import runtime.ComposerMarkers;
import saveable.Saver;
import snapping.SnapAlignment;

public abstract class LazyListDefaults {
    public static final float DefaultSpacing = 56;
    /**
     * Has no items, zero size, spacing, paddings and viewport offsets, and horizontal orientation,
     * so code that reads layout info before the first measure pass sees a valid, empty layout.
     */
    public static final LazyListMeasuredLayout emptyLayoutInfo = new LazyListMeasuredLayout(0, 0, 0, Orientation.Horizontal, 0, 0, 0, SnapAlignment.DEFAULT, new EmptyMeasureResult(), BuildersKt.createScope(EmptyCoroutineContext.INSTANCE));
    public static final UnitDensity unitDensityInstance = new UnitDensity();

    public static final long measureOffset(LazyListMeasuredLayout layout, int itemIndex) {
        // itemIndex is cast to long, so a large index times the item step cannot overflow int.
        // Example: index 3, itemSize 100, itemSpacing 10, viewportStartOffset 0 and
        // afterContentPadding 0 give 3 * 110 - 10 = 320.
        long offset = (long) itemIndex * (layout.itemSpacing + layout.itemSize) + -layout.viewportStartOffset + layout.afterContentPadding - layout.itemSpacing;
        Orientation orientation = layout.orientation;
        long viewportSize = layout.getViewportSize();
        // getViewportSize keeps width in the high 32 bits and height in the low 32 bits, so the
        // orientation picks which half is the main-axis size.
        int mainAxisSize = (int) (orientation == Orientation.Horizontal ? viewportSize >> 32 : viewportSize & 0xffffffffL);
        // After the viewport-based subtraction the result is clamped at 0, so callers never get a
        // negative offset.
        return ComposeExtensions.coerceAtLeast(offset - (mainAxisSize - ComposeExtensions.coerceIntIn(0, 0, mainAxisSize)), 0L);
    }

    public static final LazyListMeasureState rememberLazyListItem(int initialIndex, Function0 itemCount, Composer composer, int changed, int defaults) {
        Object[] inputs = new Object[0];
        Saver saver = LazyListMeasureState.saver;
        // Non-short-circuit | runs every changed check on every call, so no comparison is skipped.
        // The middle term, which depends on bits of changed, covers the initial scroll offset,
        // which is always 0.0F here.
        boolean invalid = ((ComposerImpl) composer).changedInt(initialIndex)
                | ((changed & 0x70 ^ 0x30) > 32 && ((ComposerImpl) composer).changedFloat(0.0F) || (changed & 0x30) == 32)
                | ((ComposerImpl) composer).changedInstance(itemCount);
        ComposerImpl composerImpl = (ComposerImpl) composer;
        Object factory = composerImpl.rememberedValue();
        // The factory is rebuilt when any input changed or the composer has no remembered value
        // yet; otherwise the remembered factory is reused.
        if (invalid || factory == ComposerMarkers.EMPTY) {
            factory = new MeasureStateFactory(initialIndex, 0.0F, itemCount);
            composerImpl.updateRememberedValue(factory);
        }
        // The factory gives rememberSaveable its initial state, and LazyListMeasureState.saver is
        // used to save and restore that state.
        LazyListMeasureState rememberSaveableValue = (LazyListMeasureState) RememberSaveableKt.rememberSaveable(inputs, saver, null, (Function0) factory, composerImpl, 0, 4);
        // The current itemCount lambda is stored on every call, so a remembered or restored state
        // always reads the newest count.
        rememberSaveableValue.itemCountState.setValue(itemCount);
        return rememberSaveableValue;
    }
}
