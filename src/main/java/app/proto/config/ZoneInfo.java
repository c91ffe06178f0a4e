/*
 * A protobuf lite builder with only a constructor, which hands the given message to the base
 * Builder; it implements MessageLiteOrBuilder directly.
 */
package app.proto.config;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ZoneInfo extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ZoneInfo(GeneratedMessageLite builder) {
        super(builder);
    }
}
