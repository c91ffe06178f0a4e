/*
 * Supplies shared objects on demand: get() chooses a source by index and returns it, throwing
 * NullPointerException rather than handing back a null. Index 0 returns the events held in
 * ConnectionStatus, index 1 the serializer held in EventCollector, and index 2 the alternate
 * settings reached by casting that same serializer to ConnectionSettings. The FIRST, SECOND and
 * THIRD constants fix indexes 0 to 2; index 3 delegates to FIRST and every other index to THIRD,
 * so the static fields they read must be set before get() is called.
 */
package di.providers;

import config.ConnectionConfig;
import config.ConnectionEvents;

import inject.Provider;

import loader.EventCollector;

import runtime.ConnectionStatus;
import runtime.ErrorSerializerImpl;
import runtime.IoDispatcher;

import settings.ConnectionSettings;

/** Provides one of several shared objects, chosen by {@link #index}. */
public final class ProviderFactory implements Provider {
    public static final ProviderFactory FIRST  = new ProviderFactory(0);
    public static final ProviderFactory SECOND = new ProviderFactory(1);
    public static final ProviderFactory THIRD  = new ProviderFactory(2);
    /**
     * Fixed at construction; any int is accepted, and values outside 0 to 3 take the default
     * branch.
     */
    public final int index;

    public ProviderFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0: {
                ConnectionEvents events = ConnectionStatus.events;

                if (events != null)
                    return events;
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            case 1: {
                ConnectionConfig config = ConnectionStatus.config;
                ErrorSerializerImpl serializer = EventCollector.serializer;
                if (serializer != null)
                    return serializer;
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            case 2: {
                ConnectionConfig config = ConnectionStatus.config;
                ConnectionSettings settings = ((ConnectionSettings) EventCollector.serializer).alternate;
                if (settings != null)
                    return settings;
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }

            case 3:
                IoDispatcher dispatcher = (IoDispatcher) FIRST.get();
                return dispatcher;

            default: {
                ConnectionSettings settings = ((ConnectionSettings) (ErrorSerializerImpl) THIRD.get()).alternate;
                if (settings != null)
                    return settings;
                throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
            }
        }
    }
}
