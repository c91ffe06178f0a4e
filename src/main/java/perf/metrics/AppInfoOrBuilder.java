/*
 * Read-side interface for AppInfoBuilder, adding nothing to MessageLiteOrBuilder.
 */
package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;

public interface AppInfoOrBuilder extends MessageLiteOrBuilder {}
