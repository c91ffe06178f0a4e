package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing beyond GeneratedMessageLite.Builder; its state starts from the given default instance.
 */
public final class ApplicationProcessBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ApplicationProcessBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
