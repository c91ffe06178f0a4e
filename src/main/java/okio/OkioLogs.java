/*
 * Provides the shared logger named okio.Okio, which SocketAsyncTimeout uses to report failed
 * socket closes.
 */
package okio;

import java.util.logging.Logger;

public abstract class OkioLogs {

    public static final Logger logger = Logger.getLogger("okio.Okio");
}
