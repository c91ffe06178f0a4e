package perf.metrics;

import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

public final class TraceMetricBuilder extends U0_2 implements TraceMetricOrBuilder {
    public TraceMetricBuilder(b1_2 defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Each mutator calls d() before it touches n. New setters should keep that order.
     */
    public final void addSubtrace(TraceMetric value) {
        d();
        ((TraceMetric) this.n).addSubtraces(value);
    }

    /**
     * The count comes first and the name second. The key check runs before d().
     */
    public final void putCounter(long value, String key) {
        // rejects a null key
        key.getClass();
        d();
        ((TraceMetric) this.n).getMutableCountersMap().put(key, Long.valueOf(value));
    }

    public final void setClientStartTime(long value) {
        d();
        ((TraceMetric) this.n).setClientStartTimeUs(value);
    }

    public final void setDuration(long value) {
        d();
        ((TraceMetric) this.n).setDurationUs(value);
    }

    public final void setTraceName(String value) {
        d();
        ((TraceMetric) this.n).setName(value);
    }
}
