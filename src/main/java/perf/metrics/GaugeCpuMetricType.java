/*
 * Implements protobuf-lite's EnumLite so the four constants can be stored as their wire numbers 0
 * to 3. getNumber gives the number and forNumber maps back, returning null for any number outside
 * that range, such as 4 or -1.
 */
package perf.metrics;

import com.google.protobuf.Internal;

/**
 * Process state a gauge was taken in (perf_metric.proto's ApplicationProcessState); ValueType case 0.
 */
public enum GaugeCpuMetricType implements Internal.EnumLite {
    APPLICATION_PROCESS_STATE_UNKNOWN(0),
    FOREGROUND(1),
    BACKGROUND(2),
    FOREGROUND_BACKGROUND(3);

    public final int value;

    GaugeCpuMetricType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    /** Returns the constant with this number, or null for a number the enum does not know. */
    public static GaugeCpuMetricType forNumber(int number) {
        for (GaugeCpuMetricType item : values()) {
            if (item.value == number) {
                return item;
            }
        }
        return null;
    }
}
