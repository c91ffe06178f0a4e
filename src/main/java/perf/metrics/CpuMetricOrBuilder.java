/*
 * Read-side interface for CpuMetricBuilder, adding nothing to MessageLiteOrBuilder.
 */
package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CpuMetricOrBuilder extends MessageLiteOrBuilder {}
