/*
 * A protobuf lite builder with only a constructor, which hands the given message to the base
 * Builder; it implements MessageLiteOrBuilder directly rather than through its own interface.
 */
package app.proto.config;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class AuthRequirement extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AuthRequirement(GeneratedMessageLite builder) {
        super(builder);
    }
}
