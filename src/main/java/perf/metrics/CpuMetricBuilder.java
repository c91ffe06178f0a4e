package perf.metrics;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds nothing beyond GeneratedMessageLite.Builder; its state starts from the given default instance.
 */
public final class CpuMetricBuilder extends GeneratedMessageLite.Builder implements CpuMetricOrBuilder {
    public CpuMetricBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
