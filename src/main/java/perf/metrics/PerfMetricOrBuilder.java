/*
 * Declares read access to three protobuf message fields, each with a getter and a has-check. A
 * caller tests hasGaugeMetric, hasNetworkRequestMetric or hasTraceMetric before relying on the
 * matching getter's value.
 */
package perf.metrics;

import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read-side type for PerfMetricBuilder: which of the three metrics a PerfMetric carries.
 */
public interface PerfMetricOrBuilder extends MessageLiteOrBuilder {
    GaugeMetric getGaugeMetric();

    NetworkRequestMetric getNetworkRequestMetric();

    TraceMetric getTraceMetric();

    boolean hasGaugeMetric();

    boolean hasNetworkRequestMetric();

    boolean hasTraceMetric();
}
