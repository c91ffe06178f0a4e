package perf.metrics;

import com.google.protobuf.K1_2;

/**
 * Read-side type for TraceMetricBuilder; it declares no members of its own.
 */
public interface TraceMetricOrBuilder extends K1_2 {}
