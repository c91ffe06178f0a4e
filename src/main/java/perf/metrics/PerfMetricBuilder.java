/*
 * Builds PerfMetric messages and lets callers inspect the message under construction: each getter
 * and has method casts the builder's instance to PerfMetric and forwards to it. The has methods
 * report which of the gauge, network request and trace metrics is set, so callers can check before
 * reading the matching getter.
 */
package perf.metrics;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.GeneratedMessageLite;

public final class PerfMetricBuilder extends GeneratedMessageLite.Builder implements PerfMetricOrBuilder {

    /**
     * Unlike the TraceMetricBuilder setters, these reads do not call copyOnWrite() first.
     */
    @Override // perf.metrics.PerfMetricOrBuilder
    public final GaugeMetric getGaugeMetric() {
        // The cast holds only if the default instance passed to the constructor is a PerfMetric.
        return ((PerfMetric) this.instance).getGaugeMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final NetworkRequestMetric getNetworkRequestMetric() {
        return ((PerfMetric) this.instance).getNetworkRequestMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final TraceMetric getTraceMetric() {
        return ((PerfMetric) this.instance).getTraceMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasGaugeMetric() {
        return ((PerfMetric) this.instance).hasGaugeMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasNetworkRequestMetric() {
        return ((PerfMetric) this.instance).hasNetworkRequestMetric();
    }

    @Override // perf.metrics.PerfMetricOrBuilder
    public final boolean hasTraceMetric() {
        return ((PerfMetric) this.instance).hasTraceMetric();
    }

    /**
     * The given default instance becomes the builder's starting state.
     */
    public PerfMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
