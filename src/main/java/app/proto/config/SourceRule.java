/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class SourceRule extends GeneratedMessageLite.Builder implements SourceRuleOrBuilder {
    public SourceRule(GeneratedMessageLite builder) {
        super(builder);
    }
}
