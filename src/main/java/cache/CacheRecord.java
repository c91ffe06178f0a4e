/*
 * Holds one cache entry: its key plus atomic cells for the value, the last-access mark and the
 * last-write mark.
 */
package cache;

import atomic.AtomicCell;

public final class CacheRecord {
    public final Object key;

    public final AtomicCell valueHolder;

    public final AtomicCell accessStamp;

    public final AtomicCell writeStamp;

    public CacheRecord(Object key, AtomicCell valueHolder, AtomicCell accessStamp, AtomicCell writeStamp) {
        this.key = key;
        this.valueHolder = valueHolder;
        this.accessStamp = accessStamp;
        this.writeStamp = writeStamp;
    }
}
