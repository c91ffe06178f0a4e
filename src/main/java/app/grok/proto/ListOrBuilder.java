package app.grok.proto;

import com.google.protobuf.K1_2;

/**
 * Read accessor contract for the list message.
 */
public interface ListOrBuilder extends K1_2 {
}
