/*
 * Protobuf lite builder subclass that adds no members and passes the given message to the
 * GeneratedMessageLite.Builder constructor.
 */
package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBuilder(GeneratedMessageLite builder) {
        super(builder);
    }
}
