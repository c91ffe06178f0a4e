/*
 * Holds one ViewCache, created when this class is initialized and shared by every reader of
 * instance.
 */
package resource.image;

public final class ViewCacheHolder {
    public static final ViewCache instance = new ViewCache();
}
