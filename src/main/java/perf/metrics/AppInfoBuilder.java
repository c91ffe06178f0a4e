package perf.metrics;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing beyond GeneratedMessageLite.Builder; its state starts from the given default instance.
 */
public final class AppInfoBuilder extends GeneratedMessageLite.Builder implements AppInfoOrBuilder {
    public AppInfoBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
