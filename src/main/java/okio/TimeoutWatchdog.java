/*
 * Runs as a background thread that waits for AsyncTimeouts to expire and calls timedOut on each
 * expired one. It holds AsyncTimeout.lock only while waiting on TimeoutQueue and invokes each
 * callback after releasing it, so a slow callback does not hold the lock.
 */
package okio;

import java.util.concurrent.locks.ReentrantLock;

import app.io.timeouts.TimeoutQueue;

public final class TimeoutWatchdog extends Thread {

    public TimeoutWatchdog(String threadName) {
        super(threadName);
    }

    @Override
    public void run() {
        while (true) {
            try {
                AsyncTimeout timedOut;
                ReentrantLock lock = AsyncTimeout.lock;
                lock.lock();
                try {
                    timedOut = TimeoutQueue.awaitTimeout();

                    // Getting head back is the stop signal: head is cleared under the lock and the
                    // thread ends.
                    if (timedOut == AsyncTimeout.head) {
                        AsyncTimeout.head = null;
                        return;
                    }
                } finally {
                    lock.unlock();
                }
                // A null result means the wait ended without an expired timeout, so the loop waits
                // again.
                if (timedOut != null) {
                    // Runs outside the lock, so a callback such as a socket close does not block
                    // threads that take AsyncTimeout.lock.
                    timedOut.timedOut();
                }
            } catch (final InterruptedException unused) {
            }
        }
    }
}
