/*
 * Keeps a shared all-null ReflectedMethods value and a mutable static slot for a cached holder.
 */
package coroutine.core;

public abstract class ReflectionCache {
    public static final ReflectedMethods NULL_DEFINITION = new ReflectedMethods(null, null, null);
    public static ReflectedMethods cachedHolder;
}
