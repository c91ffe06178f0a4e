/*
 * Maps keys to records in a concurrent map and expires them by time since the last write, time
 * since the last access, or both; it can also cap the entry count. put and getIfPresent refresh a
 * record's stamps and append it to whichever queues exist. put calls cleanUp before storing and
 * evicts through the access queue afterwards. getIfPresent calls cleanUp only when it meets an
 * expired record.
 */
package cache;

import app.ui.lambdas.ScopedLambda;

import atomic.AtomicCell;

import db.CollectionHelpers;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import queue.BaseQueue;

import app.lambda3.FontLoadingLambda;

import timing.DurationMath;
import timing.MonotonicClock;
import timing.MonotonicMark;

public final class ExpiringCache {

    public final long writeTimeout;
    public final long accessTimeout;
    public final long maxSize;
    public final ProviderStore store;
    /**
     * Set when maxSize is zero or more; a negative maxSize leaves the cache unbounded.
     */
    public final boolean sizeBounded;
    /**
     * True unless writeTimeout is infinite; accessExpires follows the same rule for accessTimeout.
     */
    public final boolean writeExpires;
    public final boolean accessExpires;
    /**
     * Null when writes never expire; accessQueue is null only when the cache neither expires by
     * access nor is size-bounded.
     */
    public final EntryQueue writeQueue;
    public final EntryQueue accessQueue;

    public ExpiringCache(long writeTimeout, long accessTimeout, long maxSize) {
        this.writeTimeout = writeTimeout;
        this.accessTimeout = accessTimeout;
        this.maxSize = maxSize;
        this.store = new ProviderStore(0);
        boolean bounded = maxSize >= 0L;
        this.sizeBounded = bounded;
        this.writeExpires = !DurationMath.isInfinite(writeTimeout);
        this.accessExpires = !DurationMath.isInfinite(accessTimeout);
        new ConcurrentHashMap();
        new ReentrantLock();
        this.writeQueue = this.writeExpires ? new EntryQueue() : null;
        // Size-bounded caches need this queue even without access expiry, because put evicts
        // through it.
        this.accessQueue = (this.accessExpires || bounded) ? new EntryQueue() : null;
    }

    /**
     * Runs a task under the lock of the write queue, then the access queue, skipping any queue
     * whose expiry kind is off. A bounded cache without access expiry therefore passes only its
     * write queue, if it has one.
     */
    public final void cleanUp() {
        EntryQueue[] queues = {this.writeExpires ? this.writeQueue : null, this.accessExpires ? this.accessQueue : null};
        Iterator it = CollectionHelpers.listOfNonNull(queues).iterator();
        while (it.hasNext()) {
            BaseQueue queue = (EntryQueue) it.next();
            queue.runLocked(new FontLoadingLambda(6, queue, this));
        }
    }

    /**
     * Returns null both for a missing key and for an expired record, calling cleanUp in the latter
     * case.
     */
    public final Object getIfPresent(Object key) {
        CacheRecord cacheRecord = (CacheRecord) ((ConcurrentHashMap) this.store.entries).get(key);
        if (cacheRecord != null) {
            boolean expired = isExpired(cacheRecord);
            if (expired) {
                cleanUp();
            } else {
                if (this.accessExpires) {
                    MonotonicMark mark = (MonotonicMark) cacheRecord.accessStamp.value;
                    AtomicCell stamp = cacheRecord.accessStamp;
                    Object expected;
                    // Moves the access stamp forward by the time elapsed since it, which lands on
                    // the current reading: a stamp of 100 read at 130 becomes 130. The loop
                    // retries until the compare-and-set wins.
                    do {
                        expected = stamp.value;
                    } while (!stamp.compareAndSet(expected, mark.plus(MonotonicMark.elapsedFrom(mark.reading))));
                }
                EntryQueue entryQueue = this.accessQueue;
                if (entryQueue != null) {
                    entryQueue.add(cacheRecord);
                }
                return cacheRecord.valueHolder.value;
            }
        }
        return null;
    }

    /**
     * Expired once now reaches stamp plus timeout. For example, stamp 100 and timeout 50 means
     * expired from 150 on, 150 included. accessTimeout is measured from accessStamp and
     * writeTimeout from writeStamp.
     */
    public final boolean isExpired(CacheRecord cacheRecord) {
        if (this.accessExpires) {
            MonotonicMark deadline = ((MonotonicMark) cacheRecord.accessStamp.value).plus(this.accessTimeout);
            if (!DurationMath.isNegative(MonotonicMark.elapsedFrom(deadline.reading))) {
                return true;
            }
        }
        if (this.writeExpires) {
            MonotonicMark deadline = ((MonotonicMark) cacheRecord.writeStamp.value).plus(this.writeTimeout);
            if (!DurationMath.isNegative(MonotonicMark.elapsedFrom(deadline.reading))) {
                return true;
            }
        }
        return false;
    }

    /**
     * An existing key keeps its record and only gets a new value and fresh stamps. A new key gets
     * a record whose access and write stamps are the same mark taken now.
     */
    public final void put(Object key, Object value) {
        cleanUp();
        ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.store.entries;
        CacheRecord cacheRecord = (CacheRecord) concurrentHashMap.get(key);
        if (cacheRecord != null) {
            // Stamps are refreshed before the value is replaced, so a reader between the two steps
            // sees the old value with the new stamps.
            enqueue(cacheRecord);
            cacheRecord.valueHolder.value = value;
        } else {
            long now = MonotonicClock.read();
            MonotonicMark mark = new MonotonicMark(now);
            AtomicCell valueCell = new AtomicCell();
            valueCell.value = value;
            AtomicCell accessCell = new AtomicCell();
            accessCell.value = mark;
            AtomicCell writeCell = new AtomicCell();
            writeCell.value = mark;
            CacheRecord newRecord = new CacheRecord(key, valueCell, accessCell, writeCell);
            enqueue(newRecord);
            ((ConcurrentHashMap) this.store.entries).put(key, newRecord);
        }
        if (this.sizeBounded) {
            BaseQueue queue = this.accessQueue;
            // The constructor always creates accessQueue when bounded, so null here means
            // inconsistent state.
            if (queue == null) {
                throw new IllegalStateException("Required value was null.");
            }
            // With maxSize 2 and a third key added, size 3 exceeds 2 and the locked task runs
            // again until the map holds at most 2. The loop ends only when the map shrinks.
            while (((ConcurrentHashMap) this.store.entries).size() > this.maxSize) {
                queue.runLocked(new ScopedLambda(24, this));
            }
        }
    }

    /**
     * Refreshes each enabled stamp with the same compare-and-set step as getIfPresent. It then
     * adds the record to every queue that exists, access queue first.
     */
    public final void enqueue(CacheRecord cacheRecord) {
        if (this.accessExpires) {
            MonotonicMark mark = (MonotonicMark) cacheRecord.accessStamp.value;
            AtomicCell stamp = cacheRecord.accessStamp;
            Object expected;
            do {
                expected = stamp.value;
            } while (!stamp.compareAndSet(expected, mark.plus(MonotonicMark.elapsedFrom(mark.reading))));
        }
        if (this.writeExpires) {
            MonotonicMark mark = (MonotonicMark) cacheRecord.writeStamp.value;
            AtomicCell stamp = cacheRecord.writeStamp;
            Object expected;
            do {
                expected = stamp.value;
            } while (!stamp.compareAndSet(expected, mark.plus(MonotonicMark.elapsedFrom(mark.reading))));
        }
        EntryQueue entryQueue = this.accessQueue;
        if (entryQueue != null) {
            entryQueue.add(cacheRecord);
        }
        EntryQueue entryQueue2 = this.writeQueue;
        if (entryQueue2 != null) {
            entryQueue2.add(cacheRecord);
        }
    }
}
