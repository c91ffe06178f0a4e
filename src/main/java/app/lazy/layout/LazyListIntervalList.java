/*
 * Lazy list item content made of one interval of count items. Every item shares one key function
 * and one composable item function, and both are stored together as a LazyListKeyEntry in the
 * IntervalList that getIntervals returns.
 */
package app.lazy.layout;

import functions.ComposableFourArgFunction;
import functions.Function1;
import intervals.IntervalList;
import lazyitems.IntervalContent;

public final class LazyListIntervalList extends IntervalContent {
    public final IntervalList intervals;

    public LazyListIntervalList(ComposableFourArgFunction item, Function1 key, int count) {
        IntervalList list = new IntervalList((byte) 0, 8);
        list.addInterval(count, new LazyListKeyEntry(key, item));
        this.intervals = list;
    }

    @Override
    public final IntervalList getIntervals() {
        return this.intervals;
    }
}
