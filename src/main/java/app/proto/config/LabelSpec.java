/*
 * A protobuf lite builder with only a constructor, which passes the given message instance to the
 * base Builder.
 */
package app.proto.config;

import com.google.protobuf.GeneratedMessageLite;

public final class LabelSpec extends GeneratedMessageLite.Builder implements LabelSpecOrBuilder {
    public LabelSpec(GeneratedMessageLite builder) {
        super(builder);
    }
}
