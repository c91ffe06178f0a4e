/*
 * Presents an array of ByteString segments as a random-access list, with a parallel int directory
 * kept beside them. Size is the segment count, get returns segment i, and the search methods turn
 * away non-ByteString arguments before passing them to BaseList.
 */
package okio;

import java.util.RandomAccess;

import app.collections.BaseList;

public final class SegmentedByteString extends BaseList implements RandomAccess {

    public final ByteString[] segments;
    public final int[] directory;

    public SegmentedByteString(ByteString[] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }

    @Override
    public int getSize() {
        return this.segments.length;
    }

    @Override
    public Object get(int i) {
        // An index outside 0 to size minus 1 throws ArrayIndexOutOfBoundsException.
        return this.segments[i];
    }

    @Override
    public boolean contains(Object obj) {
        // Any non-ByteString, null included, is reported absent without searching.
        if (!(obj instanceof ByteString))
            return false;
        final boolean bl = super.contains((ByteString) obj);
        return bl;
    }

    @Override
    public int indexOf(Object obj) {
        // Returns -1 for any non-ByteString, null included, the same result as a failed search.
        if (!(obj instanceof ByteString))
            return -1;
        final int i = super.indexOf((ByteString) obj);
        return i;
    }

    @Override
    public int lastIndexOf(Object obj) {
        if (!(obj instanceof ByteString))
            return -1;
        final int i = super.lastIndexOf((ByteString) obj);
        return i;
    }
}
