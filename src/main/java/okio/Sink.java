/*
 * Receives bytes taken from a Buffer; flush and close are redeclared without checked exceptions.
 */
package okio;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

    void write(Buffer source, long byteCount);

	@Override
	void flush();

	Timeout timeout();

	@Override
	void close();
}
