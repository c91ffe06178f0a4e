/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class HeaderRule extends GeneratedMessageLite.Builder implements HeaderRuleOrBuilder {
    public HeaderRule(GeneratedMessageLite builder) {
        super(builder);
    }
}
