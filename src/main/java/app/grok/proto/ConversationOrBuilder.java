package app.grok.proto;

import com.google.protobuf.K1_2;

/**
 * Read accessor contract for the conversation message.
 */
public interface ConversationOrBuilder extends K1_2 {
}
