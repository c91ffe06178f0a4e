package perf.metrics;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Adds nothing beyond U0_2; its state starts from the given default instance.
 */
public final class SessionVerbosityBuilder extends U0_2 implements SessionVerbosityOrBuilder {
    public SessionVerbosityBuilder(b1_2 defaultInstance) {
        super(defaultInstance);
    }
}
