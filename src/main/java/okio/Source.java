/*
 * Supplies bytes by reading up to byteCount of them into a Buffer, each read bounded by its
 * Timeout.
 */
package okio;

import java.io.Closeable;

public interface Source extends Closeable {
	long read(Buffer sink, long byteCount);

	Timeout timeout();
}
