/*
 * Ties an AsyncTimeout to a socket: when the timeout expires, the socket is closed so that a
 * thread blocked on it fails instead of waiting. It also builds the SocketTimeoutException that
 * reports the expiry.
 */
package okio;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;

public final class SocketAsyncTimeout extends AsyncTimeout {

	public final Socket socket;

	public SocketAsyncTimeout(Socket socket) {
		this.socket = socket;
	}

	@Override
	public final void timedOut() {
		Socket socket = this.socket;
		try {
			// Closing the socket is what unblocks a read or write stuck on it.
			socket.close();
		} catch (final Exception e) {
			OkioLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
		} catch (final AssertionError e) {
			// Only an AssertionError recognized by SocketErrors is logged like an ordinary
			// failure; any other assertion propagates.
			if (!SocketErrors.isAndroidGetsocknameError(e))
				throw e;
			OkioLogs.logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, e);
		}
	}

	public final IOException newTimeoutException(IOException cause) {
		final SocketTimeoutException socketTimeoutException = new SocketTimeoutException("timeout");
		// With a null cause the exception carries only the message "timeout".
		if (cause != null)
			socketTimeoutException.initCause(cause);
		return socketTimeoutException;
	}
}
