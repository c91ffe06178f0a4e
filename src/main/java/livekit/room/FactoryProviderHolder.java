/*
 * Wraps a Dispatcher whose get() PeerConnectionBuilder calls to obtain a PeerConnectionFactory.
 */
package livekit.room;

import inject.Dispatcher;

public final class FactoryProviderHolder {
    public final Dispatcher factoryProvider;

    public FactoryProviderHolder(Dispatcher factoryProvider) {
        this.factoryProvider = factoryProvider;
    }
}
