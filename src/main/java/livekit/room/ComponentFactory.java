/*
 * Provider whose get() builds one of two objects, picked by the selector given at construction.
 * Selector 0 treats the wrapped provider as a source of RtcEngine and options.value as a
 * ConnectionFactory, and builds a Room on the IO dispatcher; any other selector treats them as a
 * Context and a CoroutineScope and builds a SatisfactionManager on the main dispatcher. Each get()
 * call builds a new instance.
 */
package livekit.room;

import android.content.Context;
import analytics.SatisfactionManager;
import dagger.internal.Preconditions;
import component.ComponentOptions;
import dagger.internal.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ComponentFactory implements Provider {
    public final int selector;
    public final Provider provider;
    public final ComponentOptions options;

    public ComponentFactory(Provider dispatcher, ComponentOptions componentOptions, int i) {
        this.selector = i;
        this.provider = dispatcher;
        this.options = componentOptions;
    }

    @Override
    public final Object get() {
        // The casts below depend on the selector matching what provider and options were built
        // with; a mismatch throws ClassCastException.
        switch (this.selector) {
            case 0:
                RtcEngine engine = (RtcEngine) this.provider.get();
                ConnectionFactory connectionFactory = (ConnectionFactory) this.options.value;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                // Throws at once if the IO dispatcher is null rather than handing null to Room.
                Preconditions.checkNotNullFromProvides(dispatcher);
                return new io.livekit.android.room.Room(engine, connectionFactory, dispatcher);
            default:
                Context context = (Context) this.provider.get();
                CoroutineScope coroutineScope = (CoroutineScope) this.options.value;
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                return new SatisfactionManager(context, coroutineScope, mainDispatcher);
        }
    }
}
