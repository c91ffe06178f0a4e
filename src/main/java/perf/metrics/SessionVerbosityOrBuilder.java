package perf.metrics;

import com.google.protobuf.K1_2;

/**
 * Read-side type for SessionVerbosityBuilder; it declares no members of its own.
 */
public interface SessionVerbosityOrBuilder extends K1_2 {}
