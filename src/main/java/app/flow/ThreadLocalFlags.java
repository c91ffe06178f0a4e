/*
 * Two per-thread slots; threadActive reads FALSE only on the thread that loaded this class.
 */
package app.flow;

public abstract class ThreadLocalFlags {
    public static final ThreadLocal threadValue = new ThreadLocal();
    public static final ThreadLocal threadActive;

    static {
        ThreadLocal active = new ThreadLocal();
        active.set(Boolean.FALSE);
        threadActive = active;
    }
}
