/*
 * Protobuf enum whose two constants report wire numbers 0 and 1 through getNumber().
 */
package perf.metrics;

import com.google.protobuf.Internal;

public enum ClientSource implements Internal.EnumLite {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    public final int value;

    ClientSource(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }
}
