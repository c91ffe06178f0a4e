/*
 * A protobuf lite builder with only a constructor, which hands the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class KeyInfo extends GeneratedMessageLite.Builder implements KeyInfoOrBuilder {
    public KeyInfo(GeneratedMessageLite builder) {
        super(builder);
    }
}
