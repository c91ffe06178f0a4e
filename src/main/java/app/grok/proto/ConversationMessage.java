/*
 * Protobuf-lite builder wrapper that only passes a default message instance up to
 * GeneratedMessageLite.Builder.
 */
package app.grok.proto;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class ConversationMessage extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ConversationMessage(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
