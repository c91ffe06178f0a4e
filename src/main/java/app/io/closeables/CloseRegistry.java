/*
 * Collects Closeables and closes them together in registration order, collecting their failures
 * into one IOException. Registering after close closes the new item at once instead of keeping it.
 * Both methods synchronize on the registry, so registration and closing do not interleave.
 */
package app.io.closeables;

import java.io.Closeable;
import java.io.IOException;
import java.util.LinkedHashMap;

public final class CloseRegistry implements Closeable {

    /**
     * Used as an insertion-ordered set: registering the same object twice keeps a single entry in
     * its first position.
     */
    public final LinkedHashMap<Closeable, Closeable> closeables;
    public boolean closed;

    public CloseRegistry() {
        this.closeables = new LinkedHashMap<>();
    }

    public synchronized void register(Closeable closeable) {
        try {
            // Once closed, nothing is kept, so a late registration cannot escape closing.
            if (this.closed) {
                closeable.close();
            } else this.closeables.put(closeable, closeable);
        } catch (IOException e) {
            // The IOException from an immediate close is rethrown unchecked, since register
            // declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    @Override
    public synchronized void close() throws IOException {
        // Set before the loop, so a Closeable that registers another while closing gets it closed
        // at once rather than added to the map being iterated.
        this.closed = true;
        IOException failure = null;
        for (Closeable closeable : closeables.values()) {
            try {
                closeable.close();
            } catch (IOException e) {
                // The first failure is thrown after all items have been tried, with later ones
                // attached as suppressed; for example, two failing closes give one exception
                // holding one suppressed.
                if (failure == null) failure = e;
                else failure.addSuppressed(e);
            }
        }
        closeables.clear();
        if (failure != null) throw failure;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
