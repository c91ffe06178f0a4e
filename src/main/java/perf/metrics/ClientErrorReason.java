package perf.metrics;

import com.google.protobuf.h1_2;

/**
 * Only numbers 0 and 1 exist; ValueType case 4 accepts exactly these.
 */
public enum ClientErrorReason implements h1_2 {
    NETWORK_CLIENT_ERROR_REASON_UNKNOWN(0),
    GENERIC_CLIENT_ERROR(1);

    public final int value;

    ClientErrorReason(int value) {
        this.value = value;
    }

    @Override
    public final int a() {
        return this.value;
    }
}
