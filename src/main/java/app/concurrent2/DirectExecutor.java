/*
 * Runs each task at once on the caller's thread, returning only after it ends.
 */
package app.concurrent2;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable r) {
        r.run();
    }
}
