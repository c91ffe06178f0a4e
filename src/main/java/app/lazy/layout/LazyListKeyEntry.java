/*
 * Pairs an interval's key function with the composable that draws its items; KeyedEntry exposes
 * only the key, and item is read through its public field.
 */
package app.lazy.layout;

import functions.ComposableFourArgFunction;
import functions.Function1;
import lazyitems.KeyedEntry;

public final class LazyListKeyEntry implements KeyedEntry {
    public final Function1 key;
    public final ComposableFourArgFunction item;

    public LazyListKeyEntry(Function1 key, ComposableFourArgFunction item) {
        this.key = key;
        this.item = item;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }
}
