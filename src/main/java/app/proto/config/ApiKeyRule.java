/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class ApiKeyRule extends GeneratedMessageLite.Builder implements ApiKeyRuleOrBuilder {
    public ApiKeyRule(GeneratedMessageLite builder) {
        super(builder);
    }
}
