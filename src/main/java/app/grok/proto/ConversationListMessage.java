/*
 * Protobuf-lite builder wrapper that only passes a default message instance up to
 * GeneratedMessageLite.Builder.
 */
package app.grok.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConversationListMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConversationListMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
