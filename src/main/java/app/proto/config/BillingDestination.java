/*
 * A protobuf lite builder with only a constructor, which hands the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class BillingDestination extends GeneratedMessageLite.Builder implements BillingDestinationOrBuilder {
    public BillingDestination(GeneratedMessageLite builder) {
        super(builder);
    }
}
