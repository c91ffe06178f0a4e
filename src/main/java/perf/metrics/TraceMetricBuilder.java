package perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

public final class TraceMetricBuilder extends GeneratedMessageLite.Builder implements TraceMetricOrBuilder {
    public TraceMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Each mutator calls copyOnWrite() before it touches instance. New setters should keep that order.
     */
    public final void addSubtrace(TraceMetric value) {
        copyOnWrite();
        ((TraceMetric) this.instance).addSubtraces(value);
    }

    /**
     * The count comes first and the name second. The key check runs before copyOnWrite().
     */
    public final void putCounter(long value, String key) {
        // rejects a null key
        key.getClass();
        copyOnWrite();
        ((TraceMetric) this.instance).getMutableCountersMap().put(key, Long.valueOf(value));
    }

    public final void setClientStartTime(long value) {
        copyOnWrite();
        ((TraceMetric) this.instance).setClientStartTimeUs(value);
    }

    public final void setDuration(long value) {
        copyOnWrite();
        ((TraceMetric) this.instance).setDurationUs(value);
    }

    public final void setTraceName(String value) {
        copyOnWrite();
        ((TraceMetric) this.instance).setName(value);
    }
}
