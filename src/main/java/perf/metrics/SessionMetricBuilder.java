package perf.metrics;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing beyond GeneratedMessageLite.Builder; its state starts from the given default instance.
 */
public final class SessionMetricBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SessionMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
