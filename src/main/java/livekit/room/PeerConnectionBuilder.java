/*
 * ConnectionFactory that builds an RtcConnection from a given RTC configuration, PeerConnection
 * observer and listener. It adds the IO dispatcher, a PeerConnectionFactory fetched from the
 * holder's Dispatcher on each call, and the shared SdpOptions.INSTANCE.
 */
package livekit.room;

import app.messaging.BorderedSurface;
import app.sdp.SdpOptions;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.PeerConnectionFactory;

public final class PeerConnectionBuilder implements ConnectionFactory {
    public final FactoryProviderHolder holder;

    public PeerConnectionBuilder(FactoryProviderHolder holder) {
        this.holder = holder;
    }

    public final RtcConnection createConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer, ConnectionListener listener) {
        FactoryProviderHolder holder = this.holder;
        // Calling getClass() throws a NullPointerException at once if holder is null.
        holder.getClass();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        BorderedSurface.requireProvided(dispatcher);
        // Fetched per call, so each RtcConnection gets whatever factory the Dispatcher yields at
        // that moment.
        PeerConnectionFactory factory = (PeerConnectionFactory) holder.factoryProvider.get();
        SdpOptions options = SdpOptions.INSTANCE;
        return new RtcConnection(configuration, observer, listener, dispatcher, factory, options);
    }
}
