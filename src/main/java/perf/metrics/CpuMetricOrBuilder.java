package perf.metrics;

import com.google.protobuf.K1_2;

/**
 * Read-side type for CpuMetricBuilder; it declares no members of its own.
 */
public interface CpuMetricOrBuilder extends K1_2 {}
