/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class CorsPolicy extends GeneratedMessageLite.Builder implements CorsPolicyOrBuilder {
    public CorsPolicy(GeneratedMessageLite builder) {
        super(builder);
    }
}
