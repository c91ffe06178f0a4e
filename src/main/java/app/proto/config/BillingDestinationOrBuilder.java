package app.proto.config;

import com.google.protobuf.K1_2;

/**
 * Read-only view shared by the message and its builder.
 */
public interface BillingDestinationOrBuilder extends K1_2 {
}
