/*
 * UiState2 store that exposes its ListBuilder structure, registers handlers, dispatches by action
 * string and can copy itself into another ProviderStore.
 */
package animation.transition;

import kotlin.jvm.functions.Function1;
import nodes.ListBuilder;

public interface ProviderStore extends UiState2 {

    public abstract ListBuilder structure();

    public abstract void register(Function1[] handlers, Function1 handler);

    public abstract void dispatch(Function1 handler, String action);

    public abstract ProviderStore copy();
}
