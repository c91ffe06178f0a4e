/*
 * Read-side interface for SessionVerbosityBuilder, adding nothing to MessageLiteOrBuilder.
 */
package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;

public interface SessionVerbosityOrBuilder extends MessageLiteOrBuilder {}
