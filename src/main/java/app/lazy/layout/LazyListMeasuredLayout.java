/*
 * Immutable snapshot of one lazy list measure pass: the visible items, a uniform item size and
 * spacing, paddings, viewport offsets and scroll position, plus the MeasureResult that it asks for
 * alignment lines, placement, rulers and size. copyScrolled lets a small scroll reuse the snapshot
 * by shifting the items in place, and it returns null whenever the delta might leave the current
 * window. getViewportSize packs width and height into one long that LazyListDefaults.measureOffset
 * unpacks by orientation.
 */
package app.lazy.layout;

import collections.CollectionsKt;
import collections.EmptyList;
import coroutinescope.CoroutineScope;
import functions.Function1;
import gestures.Orientation;
import measure.MeasureResult;
import snapping.SnapAlignment;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class LazyListMeasuredLayout implements MeasureResult {
    /**
     * Typed as Object but always cast to a List of MeasuredItem; its first and last entries mark
     * the edges of the laid-out window.
     */
    public final Object items;
    public final int itemSize;
    public final int itemSpacing;
    public final int afterContentPadding;
    public final Orientation orientation;
    public final int viewportStartOffset;
    public final int viewportEndOffset;
    public final boolean reverseLayout;
    public final int beforeContentPadding;
    public final MeasuredItem firstVisibleItem;
    public final MeasuredItem currentItem;
    /**
     * Fraction of one item step; copyScrolled only accepts results strictly between -0.5 and 0.5.
     */
    public final float currentItemOffsetFraction;
    /**
     * Pixels of the first visible item scrolled out; copyScrolled keeps it in the range 0 to
     * itemSize + itemSpacing, excluding the upper bound.
     */
    public final int firstVisibleItemScrollOffset;
    public final boolean canScrollForward;
    public final SnapAlignment alignment;
    public final MeasureResult measureResult;
    /**
     * When true, copyScrolled always returns null and a full remeasure is needed.
     */
    public final boolean remeasureNeeded;
    /**
     * beforeItems and afterItems get the same scroll delta as items in copyScrolled.
     */
    public final List beforeItems;
    public final List afterItems;
    public final CoroutineScope scope;

    /**
     * Builds an empty layout: no items, no first or current item, zero fraction and scroll offset,
     * not reversed, unable to scroll forward, and no remeasure needed.
     */
    public LazyListMeasuredLayout(int itemSize, int itemSpacing, int afterContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, int beforeContentPadding, SnapAlignment alignment, MeasureResult measureResult, CoroutineScope scope) {
        this(EmptyList.INSTANCE, itemSize, itemSpacing, afterContentPadding, orientation, viewportStartOffset, viewportEndOffset, false, beforeContentPadding, null, null, 0.0F, 0, false, alignment, measureResult, false, EmptyList.INSTANCE, EmptyList.INSTANCE, scope);
    }

    public LazyListMeasuredLayout(List items, int itemSize, int itemSpacing, int afterContentPadding, Orientation orientation, int viewportStartOffset, int viewportEndOffset, boolean reverseLayout, int beforeContentPadding, MeasuredItem firstVisibleItem, MeasuredItem currentItem, float currentItemOffsetFraction, int firstVisibleItemScrollOffset, boolean canScrollForward, SnapAlignment alignment, MeasureResult measureResult, boolean remeasureNeeded, List beforeItems, List afterItems, CoroutineScope scope) {
        this.items = items;
        this.itemSize = itemSize;
        this.itemSpacing = itemSpacing;
        this.afterContentPadding = afterContentPadding;
        this.orientation = orientation;
        this.viewportStartOffset = viewportStartOffset;
        this.viewportEndOffset = viewportEndOffset;
        this.reverseLayout = reverseLayout;
        this.beforeContentPadding = beforeContentPadding;
        this.firstVisibleItem = firstVisibleItem;
        this.currentItem = currentItem;
        this.currentItemOffsetFraction = currentItemOffsetFraction;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
        this.canScrollForward = canScrollForward;
        this.alignment = alignment;
        this.measureResult = measureResult;
        this.remeasureNeeded = remeasureNeeded;
        this.beforeItems = beforeItems;
        this.afterItems = afterItems;
        this.scope = scope;
    }

    // Returns a copy shifted by the delta when it fits within the current layout, otherwise null
    public final LazyListMeasuredLayout copyScrolled(int indexOffset) {
        int itemSizeWithSpacing = itemSize + itemSpacing;
        // Every rejection check runs before any item is changed, so a null result leaves this
        // layout untouched.
        if (remeasureNeeded) {
            return null;
        }
        Object items = this.items;
        if (((List) items).isEmpty() || firstVisibleItem == null) {
            return null;
        }
        // Example with itemSize 100 and spacing 10: scroll offset 40 and delta 30 give 10, which
        // is accepted; a delta of 50 gives -10, which is rejected because the first visible item
        // would change.
        int newScrollOffset = firstVisibleItemScrollOffset - indexOffset;
        if (newScrollOffset < 0 || newScrollOffset >= itemSizeWithSpacing) {
            return null;
        }
        // The zero guard avoids dividing by zero. Example: 30 / 110 is about 0.273, so a current
        // fraction of 0.1 becomes about -0.173, which is inside the allowed range.
        float offsetFraction = itemSizeWithSpacing != 0 ? (float) indexOffset / itemSizeWithSpacing : 0.0F;
        float averageSizeOffset = currentItemOffsetFraction - offsetFraction;
        if (currentItem == null || averageSizeOffset >= 0.5F || averageSizeOffset <= -0.5F) {
            return null;
        }
        MeasuredItem firstItem = (MeasuredItem) CollectionsKt.first((List) items);
        MeasuredItem lastItem = (MeasuredItem) CollectionsKt.last((List) items);
        // A negative delta needs both the first and the last item to have more than -indexOffset
        // room past their ends relative to the viewport offsets; a positive delta needs both
        // viewport offsets to lead the item offsets by more than indexOffset. Both comparisons are
        // strict.
        boolean fits = indexOffset < 0
                ? Math.min(firstItem.offset + itemSizeWithSpacing - viewportStartOffset, lastItem.offset + itemSizeWithSpacing - viewportEndOffset) > -indexOffset
                : Math.min(viewportStartOffset - firstItem.offset, viewportEndOffset - lastItem.offset) > indexOffset;
        if (!fits) {
            return null;
        }
        int size = ((Collection) items).size();
        // applyScrollDelta changes the MeasuredItem objects in place, and those same objects go
        // into the copy, so this layout and the result share the shifted items.
        for (int index = 0; index < size; index++) {
            ((MeasuredItem) ((List) items).get(index)).applyScrollDelta(indexOffset);
        }
        List beforeItems = this.beforeItems;
        int beforeSize = beforeItems.size();
        for (int index = 0; index < beforeSize; index++) {
            ((MeasuredItem) beforeItems.get(index)).applyScrollDelta(indexOffset);
        }
        List afterItems = this.afterItems;
        int afterSize = afterItems.size();
        for (int index = 0; index < afterSize; index++) {
            ((MeasuredItem) afterItems.get(index)).applyScrollDelta(indexOffset);
        }
        // Scrolling with a positive delta marks the copy as able to scroll forward; otherwise the
        // old flag is kept.
        return new LazyListMeasuredLayout((List) items, itemSize, itemSpacing, afterContentPadding, orientation, viewportStartOffset, viewportEndOffset, reverseLayout, beforeContentPadding, firstVisibleItem, currentItem, averageSizeOffset, newScrollOffset, canScrollForward || indexOffset > 0, alignment, measureResult, remeasureNeeded, this.beforeItems, this.afterItems, scope);
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final void placeChildren() {
        this.measureResult.placeChildren();
    }

    @Override
    public final Function1 getRulers() {
        return this.measureResult.getRulers();
    }

    public final long getViewportSize() {
        MeasureResult measureResult = this.measureResult;
        // Width goes in the high 32 bits and height in the low 32; the mask stops a negative
        // height from filling the high half. Example: 1080 x 2400 packs as (1080 << 32) | 2400.
        return (long) measureResult.getWidth() << 32 | measureResult.getHeight() & 0xffffffffL;
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }
}
