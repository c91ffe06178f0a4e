package app.proto.config;

import com.google.protobuf.U0_2;
import com.google.protobuf.b1_2;

/**
 * Generated message type built from its builder.
 */
public final class SourceRule extends U0_2 implements SourceRuleOrBuilder {
    public SourceRule(b1_2 builder) {
        super(builder);
    }
}
