package perf.metrics;

import com.google.protobuf.h1_2;

/**
 * Only numbers 0 and 1 exist; ValueType's last branch accepts exactly these.
 */
public enum ClientSource implements h1_2 {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    public final int value;

    ClientSource(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
