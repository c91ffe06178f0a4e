/*
 * LazyListState whose item count comes from a lambda held in mutable state, so getItemCount
 * follows whichever lambda LazyListDefaults.rememberLazyListItem last stored. The static saver
 * joins StateSaveFunction and StateRestoreFunction through a list saver.
 */
package app.lazy.layout;

import functions.Function0;
import runtime.ComposeUtils;
import runtime.MutableState2;
import saveable.Saver;
import savers.ListSaverKt;

public final class LazyListMeasureState extends LazyListState {
    public static final Saver saver;
    public final MutableState2 itemCountState;

    static {
        StateRestoreFunction restore = StateRestoreFunction.INSTANCE;
        saver = ListSaverKt.listSaverOf(StateSaveFunction.INSTANCE, restore);
    }

    public LazyListMeasureState(int firstVisibleItemIndex, float firstVisibleItemScrollOffset, Function0 itemCount) {
        super(firstVisibleItemScrollOffset, firstVisibleItemIndex);
        this.itemCountState = ComposeUtils.mutableStateOf(itemCount);
    }

    @Override
    public final int getItemCount() {
        // The lambda is invoked on every call, so the count is never cached and must return a
        // Number.
        return ((Number) ((Function0) this.itemCountState.getValue()).invoke()).intValue();
    }
}
