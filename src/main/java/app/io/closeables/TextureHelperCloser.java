/*
 * Closes a SurfaceTextureHelper at most once, stopping it from listening before disposing of it.
 */
package app.io.closeables;

import java.io.Closeable;

import livekit.org.webrtc.SurfaceTextureHelper;

public final class TextureHelperCloser implements Closeable {

    public final SurfaceTextureHelper helper;
    public boolean closed;

    public TextureHelperCloser(SurfaceTextureHelper helper) {
        this.helper = helper;
    }

    @Override
    public final void close() {
        // Repeated calls return here, so stopListening and dispose run only on the first call.
        if (this.closed)
            return;
        this.closed = true;
        final SurfaceTextureHelper helper = this.helper;
        // A null helper is tolerated: the closer is just marked closed.
        if (helper != null)
            helper.stopListening();
        if (helper != null)
            helper.dispose();
    }
}
