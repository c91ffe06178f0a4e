/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class EnumValueSpec extends GeneratedMessageLite.Builder implements EnumValueSpecOrBuilder {
    public EnumValueSpec(GeneratedMessageLite builder) {
        super(builder);
    }
}
