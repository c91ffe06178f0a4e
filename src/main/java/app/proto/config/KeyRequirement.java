/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyRequirement extends GeneratedMessageLite.Builder implements KeyRequirementOrBuilder {
    public KeyRequirement(GeneratedMessageLite builder) {
        super(builder);
    }
}
