/*
 * Reports the scroll window of a LazyListState, widening the visible index range by lookahead on
 * both sides while keeping it between 0 and the item count minus 1. getVisibleItemCount returns
 * the state's full item count.
 */
package app.lazy.layout;

import collections.CollectionsKt;
import layoutinfo.LayoutInfoUtils;
import lazyitems.LayoutScrollInfo;

import java.util.Collection;
import java.util.List;

public final class LazyListScrollInfo implements LayoutScrollInfo {
    public final LazyListState state;
    public final int lookahead;

    public LazyListScrollInfo(LazyListState lazyListState, int lookahead) {
        this.state = lazyListState;
        this.lookahead = lookahead;
    }

    @Override
    public final int getVisibleItemCount() {
        return this.state.getItemCount();
    }

    @Override
    public final int getLastVisibleIndex() {
        LazyListState state = this.state;
        // Reads the last laid-out item, so there must be at least one; hasVisibleItems checks
        // this. Example: last index 9, lookahead 2 and count 10 give min(9, 11) = 9.
        return Math.min(state.getItemCount() - 1, ((MeasuredItem) CollectionsKt.last((List) state.getLayoutInfo().items)).index + lookahead);
    }

    @Override
    public final int getItemsPerPage() {
        LazyListState state = this.state;
        if (((List) state.getLayoutInfo().items).size() == 0) {
            return 0;
        }
        // Divides the value from LayoutInfoUtils.mainAxisPosition by the item step and floors the
        // result at 1. Example: 1000 / 110 gives 9.
        int m = LayoutInfoUtils.mainAxisPosition(state.getLayoutInfo()) / (state.getLayoutInfo().itemSize + state.getLayoutInfo().itemSpacing);
        return m < 1 ? 1 : m;
    }

    @Override
    public final boolean hasVisibleItems() {
        return !((Collection) this.state.getLayoutInfo().items).isEmpty();
    }

    @Override
    public final int getFirstVisibleIndex() {
        // Example: first visible index 1 with lookahead 2 clamps to 0.
        return Math.max(0, this.state.firstVisibleIndex - lookahead);
    }
}
