package app.grok.proto;

import com.google.protobuf.K1_2;

/**
 * Read accessor contract for the list conversations message.
 */
public interface ListConversationsOrBuilder extends K1_2 {
}
