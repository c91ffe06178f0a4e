package perf.metrics;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing beyond GeneratedMessageLite.Builder; its state starts from the given default instance.
 */
public final class SessionVerbosityBuilder extends GeneratedMessageLite.Builder implements SessionVerbosityOrBuilder {
    public SessionVerbosityBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
