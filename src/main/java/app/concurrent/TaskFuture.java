/*
 * Extends Future with a way to register a listener together with the executor it should run on.
 */
package app.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TaskFuture extends Future {
   void addListener(Runnable listener, Executor executor);
}
