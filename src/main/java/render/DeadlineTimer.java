/*
 * Holds an int-keyed entry map plus a deadline, base time and offset; the deadline starts at -1
 * and the other two at zero.
 */
package render;

import collection.IntKeyedMaps;
import collection.MutableIntKeyedMap;

public final class DeadlineTimer {

    public final MutableIntKeyedMap entries;

    public long deadline;

    public long baseTime;

    public long offset;

    public DeadlineTimer() {
        MutableIntKeyedMap shared = IntKeyedMaps.defaultMap;
        this.entries = new MutableIntKeyedMap();
        this.deadline = -1L;
        this.baseTime = 0L;
        this.offset = 0L;
    }
}
