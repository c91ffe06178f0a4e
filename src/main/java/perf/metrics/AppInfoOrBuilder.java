package perf.metrics;

import com.google.protobuf.K1_2;

/**
 * Read-side type for AppInfoBuilder; it declares no members of its own.
 */
public interface AppInfoOrBuilder extends K1_2 {}
