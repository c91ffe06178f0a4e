/*
 * Protobuf-lite builder that starts from the message default instance handed to its constructor.
 */
package proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ProtoMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
