/*
 * A protobuf lite builder with only a constructor, which hands the given message to the base
 * Builder; it implements MessageLiteOrBuilder directly.
 */
package app.proto.config;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ResourceRef extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResourceRef(GeneratedMessageLite builder) {
        super(builder);
    }
}
