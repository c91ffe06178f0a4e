/*
 * Marker interface extending MessageLiteOrBuilder with no members of its own.
 */
package app.grok.proto;

import com.google.protobuf.MessageLiteOrBuilder;

public interface ListOrBuilder extends MessageLiteOrBuilder {
}
