/*
 * Exposes the wire numbers of the ten constants, 0 to 9, through EnumLite's getNumber. forNumber
 * scans values() for the matching number, so forNumber(3) gives POST and forNumber(10) gives null,
 * which callers must handle.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/**
 * HTTP method of a network request metric (NetworkRequestMetric.HttpMethod); ValueType case 1.
 */
public enum NetworkRequestMetricType implements Internal.EnumLite {
    HTTP_METHOD_UNKNOWN(0),
    GET(1),
    PUT(2),
    POST(3),
    DELETE(4),
    HEAD(5),
    PATCH(6),
    OPTIONS(7),
    TRACE(8),
    CONNECT(9);

    public final int value;

    NetworkRequestMetricType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the constant with this number, or null for a number the enum does not know. */
    public static NetworkRequestMetricType forNumber(int number) {
        for (NetworkRequestMetricType item : values()) {
            if (item.value == number) {
                return item;
            }
        }
        return null;
    }
}
