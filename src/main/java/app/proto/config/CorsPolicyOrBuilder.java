/*
 * An empty marker interface that adds nothing to MessageLiteOrBuilder; CorsPolicy implements it.
 */
package app.proto.config;

import com.google.protobuf.MessageLiteOrBuilder;

public interface CorsPolicyOrBuilder extends MessageLiteOrBuilder {
}
