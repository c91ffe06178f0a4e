package perf.metrics;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Every accessor casts n to PerfMetric. Any other object in n makes each call throw
 * ClassCastException.
 */
public final class PerfMetricBuilder extends U0_2 implements PerfMetricOrBuilder {

    /**
     * Unlike the TraceMetricBuilder setters, these reads do not call d() first.
     */
    @Override // perf.metrics.PerfMetricOrBuilder
    public final GaugeMetric getGaugeMetric() {
        return ((PerfMetric) this.n).getGaugeMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final NetworkRequestMetric getNetworkRequestMetric() {
        return ((PerfMetric) this.n).getNetworkRequestMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final TraceMetric getTraceMetric() {
        return ((PerfMetric) this.n).getTraceMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasGaugeMetric() {
        return ((PerfMetric) this.n).hasGaugeMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetric) this.n).hasNetworkRequestMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasTraceMetric() {
        return ((PerfMetric) this.n).hasTraceMetric();
    }

    public PerfMetricBuilder(b1_2 defaultInstance) {
        super(defaultInstance);
    }
}
