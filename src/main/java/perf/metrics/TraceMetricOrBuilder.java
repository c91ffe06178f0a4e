/*
 * Read-side interface for TraceMetricBuilder, adding nothing to MessageLiteOrBuilder.
 */
package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;

public interface TraceMetricOrBuilder extends MessageLiteOrBuilder {}
